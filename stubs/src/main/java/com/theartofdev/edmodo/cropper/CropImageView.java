// Stands in for the Android Image Cropper library (com.theartofdev.edmodo.cropper), which no
// registry here serves: only the members the app's code calls.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * Shows an image fitted in the view with a crop window over it that a drag moves (from inside) or
 * resizes (from near an edge). Loading, rotating by quarter turns and saving the cropped part as a
 * JPEG work on the image as decoded, reduced by a power of two to at most MAX_SIDE pixels a side.
 */
public class CropImageView extends ImageView {
    private static final int MAX_SIDE = 2048;
    private static final float MIN_SIDE = 16;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Paint shade = new Paint();
    private final Paint frame = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float edgeSlop;
    private Uri imageUri;
    private Bitmap original;
    private Bitmap shown;
    private int sampleSize = 1;
    private int degrees;
    /** The crop window in the coordinates of the shown (rotated) bitmap. */
    private final RectF window = new RectF();
    private OnCropImageCompleteListener listener;
    private int dragEdges;
    private float lastX;
    private float lastY;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        shade.setColor(0x99000000);
        frame.setStyle(Paint.Style.STROKE);
        frame.setColor(Color.WHITE);
        frame.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        edgeSlop = 24 * getResources().getDisplayMetrics().density;
    }

    public interface OnCropImageCompleteListener {
        void onCropImageComplete(CropImageView view, CropResult result);
    }

    /** What a crop gave: the saved image's uri, or the error, and where the crop lay. */
    public static class CropResult {
        private final Uri originalUri;
        private final Uri uri;
        private final Exception error;
        private final float[] cropPoints;
        private final Rect cropRect;
        private final int rotation;
        private final Rect wholeImageRect;
        private final int sampleSize;

        CropResult(Uri originalUri, Uri uri, Exception error, float[] cropPoints, Rect cropRect,
                   int rotation, Rect wholeImageRect, int sampleSize) {
            this.originalUri = originalUri;
            this.uri = uri;
            this.error = error;
            this.cropPoints = cropPoints;
            this.cropRect = cropRect;
            this.rotation = rotation;
            this.wholeImageRect = wholeImageRect;
            this.sampleSize = sampleSize;
        }

        public Uri getOriginalUri() { return originalUri; }

        public Uri getUri() { return uri; }

        public Exception getError() { return error; }

        public float[] getCropPoints() { return cropPoints; }

        public Rect getCropRect() { return cropRect; }

        public int getRotation() { return rotation; }

        public Rect getWholeImageRect() { return wholeImageRect; }

        public int getSampleSize() { return sampleSize; }
    }

    public void setOnCropImageCompleteListener(OnCropImageCompleteListener listener) {
        this.listener = listener;
    }

    public Uri getImageUri() { return imageUri; }

    public int getRotatedDegrees() { return degrees; }

    /** The original image's bounds at full size. */
    public Rect getWholeImageRect() {
        return original == null ? null
                : new Rect(0, 0, original.getWidth() * sampleSize, original.getHeight() * sampleSize);
    }

    /** The crop window's corners in the original image at full size, as x, y pairs. */
    public float[] getCropPoints() {
        if (shown == null) return new float[8];
        float[] points = {window.left, window.top, window.right, window.top,
                window.right, window.bottom, window.left, window.bottom};
        Matrix back = new Matrix();
        rotation().invert(back);
        back.postScale(sampleSize, sampleSize);
        back.mapPoints(points);
        return points;
    }

    /** The bounds of the crop window in the original image at full size. */
    public Rect getCropRect() {
        if (shown == null) return null;
        float[] p = getCropPoints();
        return new Rect(Math.round(Math.min(p[0], p[4])), Math.round(Math.min(p[1], p[5])),
                Math.round(Math.max(p[0], p[4])), Math.round(Math.max(p[1], p[5])));
    }

    /** Decodes the image off the main thread and shows it with the crop window over all of it. */
    public void setImageUriAsync(final Uri uri) {
        imageUri = uri;
        final Context context = getContext();
        new Thread(() -> {
            try {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                    BitmapFactory.decodeStream(in, null, options);
                }
                int sample = 1;
                while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) sample *= 2;
                options = new BitmapFactory.Options();
                options.inSampleSize = sample;
                Bitmap bitmap;
                try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                    bitmap = BitmapFactory.decodeStream(in, null, options);
                }
                final Bitmap decoded = bitmap;
                final int sampled = sample;
                main.post(() -> {
                    if (decoded == null) return;
                    original = decoded;
                    sampleSize = sampled;
                    degrees = 0;
                    showRotated();
                });
            } catch (Exception ignored) {
                // the view stays empty, as with an unreadable image
            }
        }).start();
    }

    /** Turns the image by degrees (a multiple of 90) and resets the crop window. */
    public void rotateImage(int degrees) {
        if (original == null) return;
        this.degrees = ((this.degrees + degrees) % 360 + 360) % 360;
        showRotated();
    }

    public void resetCropRect() {
        if (shown == null) return;
        window.set(0, 0, shown.getWidth(), shown.getHeight());
        invalidate();
    }

    /** Writes the part under the crop window as a JPEG to saveUri, then tells the listener. */
    public void saveCroppedImageAsync(final Uri saveUri) {
        if (shown == null) return;
        final Bitmap source = shown;
        final Rect area = new Rect();
        window.round(area);
        area.intersect(0, 0, source.getWidth(), source.getHeight());
        final float[] points = getCropPoints();
        final Rect cropRect = getCropRect();
        final Rect whole = getWholeImageRect();
        final int rotation = degrees;
        final int sample = sampleSize;
        final Context context = getContext();
        new Thread(() -> {
            Exception error = null;
            try (OutputStream out = context.getContentResolver().openOutputStream(saveUri)) {
                Bitmap.createBitmap(source, area.left, area.top, area.width(), area.height())
                        .compress(Bitmap.CompressFormat.JPEG, 90, out);
            } catch (Exception e) {
                error = e;
            }
            final CropResult result = new CropResult(imageUri, saveUri, error, points, cropRect,
                    rotation, whole, sample);
            main.post(() -> {
                if (listener != null) listener.onCropImageComplete(this, result);
            });
        }).start();
    }

    /** Maps the original (decoded) bitmap onto the rotated one. */
    private Matrix rotation() {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        RectF bounds = new RectF(0, 0, original.getWidth(), original.getHeight());
        matrix.mapRect(bounds);
        matrix.postTranslate(-bounds.left, -bounds.top);
        return matrix;
    }

    private void showRotated() {
        shown = Bitmap.createBitmap(original, 0, 0, original.getWidth(), original.getHeight(),
                rotation(), true);
        setImageBitmap(shown);
        resetCropRect();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (shown == null) return;
        RectF image = new RectF(0, 0, shown.getWidth(), shown.getHeight());
        RectF crop = new RectF(window);
        Matrix toView = new Matrix(getImageMatrix());
        toView.postTranslate(getPaddingLeft(), getPaddingTop());
        toView.mapRect(image);
        toView.mapRect(crop);
        canvas.drawRect(image.left, image.top, image.right, crop.top, shade);
        canvas.drawRect(image.left, crop.bottom, image.right, image.bottom, shade);
        canvas.drawRect(image.left, crop.top, crop.left, crop.bottom, shade);
        canvas.drawRect(crop.right, crop.top, image.right, crop.bottom, shade);
        canvas.drawRect(crop, frame);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (shown == null) return false;
        Matrix toBitmap = new Matrix();
        Matrix toView = new Matrix(getImageMatrix());
        toView.postTranslate(getPaddingLeft(), getPaddingTop());
        toView.invert(toBitmap);
        float[] point = {event.getX(), event.getY()};
        toBitmap.mapPoints(point);
        float slop = toBitmap.mapRadius(edgeSlop);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // bits 1, 2, 4, 8: left, top, right, bottom edge; 15 moves the whole window
                dragEdges = (Math.abs(point[0] - window.left) < slop ? 1 : 0)
                        | (Math.abs(point[1] - window.top) < slop ? 2 : 0)
                        | (Math.abs(point[0] - window.right) < slop ? 4 : 0)
                        | (Math.abs(point[1] - window.bottom) < slop ? 8 : 0);
                if (dragEdges == 0 && window.contains(point[0], point[1])) dragEdges = 15;
                break;
            case MotionEvent.ACTION_MOVE:
                drag(point[0] - lastX, point[1] - lastY);
                break;
            default:
                dragEdges = 0;
        }
        lastX = point[0];
        lastY = point[1];
        return true;
    }

    private void drag(float dx, float dy) {
        float w = shown.getWidth();
        float h = shown.getHeight();
        if (dragEdges == 15) {
            window.offset(Math.max(-window.left, Math.min(dx, w - window.right)),
                    Math.max(-window.top, Math.min(dy, h - window.bottom)));
        } else {
            if ((dragEdges & 1) != 0) window.left = Math.max(0, Math.min(window.left + dx, window.right - MIN_SIDE));
            if ((dragEdges & 2) != 0) window.top = Math.max(0, Math.min(window.top + dy, window.bottom - MIN_SIDE));
            if ((dragEdges & 4) != 0) window.right = Math.min(w, Math.max(window.right + dx, window.left + MIN_SIDE));
            if ((dragEdges & 8) != 0) window.bottom = Math.min(h, Math.max(window.bottom + dy, window.top + MIN_SIDE));
        }
        invalidate();
    }
}
