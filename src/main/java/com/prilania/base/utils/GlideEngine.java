package com.prilania.base.utils;

import com.huantansheng.easyphotos.engine.ImageEngine;

/**
 * The image loader handed to the photo album.
 */
public class GlideEngine implements ImageEngine {
}
