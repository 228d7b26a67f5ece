package com.viterbi.common.base;

/**
 * Stand-in for the maker's base framework (com.viterbi.common), written here as working code:
 * the presenter type that every screen names as a type argument.
 */
public interface BasePresenter {
}
