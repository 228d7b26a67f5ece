package com.huantansheng.easyphotos.engine;

/**
 * Stand-in for the photo album library (com.huantansheng.easyphotos): the image loader the album
 * is handed. The stand-in album draws no thumbnails, so it calls nothing on it.
 */
public interface ImageEngine {
}
