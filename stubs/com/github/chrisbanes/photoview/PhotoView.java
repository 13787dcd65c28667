/*
 * Stand-in for com.github.chrisbanes.photoview.PhotoView of com.github.chrisbanes:PhotoView, which no registry here
 * serves: the image view of dialog_photo_image (PhotoImageDialog). It shows the image as an ImageView does; zooming
 * is not rebuilt.
 */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
    public PhotoView(Context context, AttributeSet attr) {
        super(context, attr);
    }
}
