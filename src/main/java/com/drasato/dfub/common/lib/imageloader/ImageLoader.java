package com.drasato.dfub.common.lib.imageloader;

/**
 * The app-wide image loader that the AppComponent hands to presenters. The presenters only hold
 * and release it; screens load their images with Glide directly.
 */
public class ImageLoader {
}
