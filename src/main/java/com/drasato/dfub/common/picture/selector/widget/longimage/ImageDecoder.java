package com.drasato.dfub.common.picture.selector.widget.longimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

/**
 * Decodes a whole image from a Uri into a Bitmap.
 */
public interface ImageDecoder {

    /**
     * Declares plain Exception, so callers must handle any decoding failure.
     */
    Bitmap decode(Context context, Uri uri) throws Exception;

}
