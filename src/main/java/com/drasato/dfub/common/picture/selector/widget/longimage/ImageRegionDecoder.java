package com.drasato.dfub.common.picture.selector.widget.longimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;

/**
 * Loads regions of an image file as bitmaps.
 */
public interface ImageRegionDecoder {

    /**
     * Called before decodeRegion to open the image at the Uri; any failure is thrown to the caller
     * as an Exception.
     */
    Point init(Context context, Uri uri) throws Exception;

    /**
     * Decode a region from the image.
     *
     * @param rect        image coordinates of the region to decode.
     * @param sampleSize  sample size.
     */
    Bitmap decodeRegion(Rect rect, int sampleSize);

    /**
     * @return true if the decoder is ready to decode.
     */
    boolean isReady();

    /**
     * Recycle the decoder to release its resources.
     */
    void recycle();

}
