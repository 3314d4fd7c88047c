/*
 * Lets the user position an image under a fixed, centred crop box, then exports the covered region
 * as a JPEG. All placement is kept in one Matrix. initImage resets it to cover-and-centre whenever
 * the view size, the drawable or the box size changes. Drags and pinches post translations and
 * scales onto it, and fixImageBounds runs after each change so the image keeps covering the box.
 * Saving inverts the same matrix to find the box in bitmap pixels, crops on the calling thread,
 * writes on a worker thread and reports back on the UI thread.
 */
package com.hs.image_picker.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 裁剪图片的控件：中间是裁剪框，框外加半透明遮罩；图片可以拖动和双指缩放，但始终盖住裁剪框。
 * saveBitmapToFile 把裁剪框内的图片保存成文件，结果通过 OnBitmapSaveCompleteListener 回调。
 */
public class CropImageView extends AppCompatImageView {

    /**
     * 裁剪框的形状
     */
    public enum Style {
        RECTANGLE
    }

    private static final int MASK_COLOR = 0xAF000000;

    private Style mStyle = Style.RECTANGLE;
    /**
     * This is the requested box size in pixels; initImage clamps it to the view size.
     */
    private int mFocusWidth = 250;
    private int mFocusHeight = 250;

    /**
     * This image-to-view transform is shared by initImage, the gestures, fixImageBounds and
     * getCropBitmap, and it is installed as the image matrix, so what is drawn matches what is
     * cropped.
     */
    private Matrix mMatrix = new Matrix();
    private RectF mFocusRect = new RectF();
    private Paint mMaskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Path mMaskPath = new Path();
    private ScaleGestureDetector mScaleDetector;
    /**
     * Stores the last pointer position so that each ACTION_MOVE event can be turned into a delta.
     */
    private float mLastX;
    private float mLastY;

    private OnBitmapSaveCompleteListener mListener;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The MATRIX scale type makes the view draw the drawable through setImageMatrix instead of
        // fitting it itself.
        setScaleType(ScaleType.MATRIX);
        mMaskPaint.setColor(MASK_COLOR);
        mBorderPaint.setColor(Color.WHITE);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        // Density equals pixels per dp, so the border is one dp wide.
        mBorderPaint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = detector.getScaleFactor();
                // Scaling about the fingers' focal point keeps the content under them in place;
                // fixImageBounds then undoes any zoom-out that would expose the box.
                mMatrix.postScale(scale, scale, detector.getFocusX(), detector.getFocusY());
                fixImageBounds();
                return true;
            }
        });
    }

    public void setFocusStyle(Style style) {
        mStyle = style;
        invalidate();
    }

    public void setFocusWidth(int width) {
        mFocusWidth = width;
        // Resizing the box re-fits the image from scratch, discarding the user's current pan and
        // zoom; setFocusHeight behaves the same way.
        initImage();
    }

    public void setFocusHeight(int height) {
        mFocusHeight = height;
        initImage();
    }

    public void setOnBitmapSaveCompleteListener(OnBitmapSaveCompleteListener listener) {
        mListener = listener;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        initImage();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        initImage();
    }

    /**
     * 按控件尺寸放好裁剪框，并把图片缩放到刚好盖住裁剪框、居中显示
     */
    private void initImage() {
        // 父类构造方法里调用 setImageDrawable 时控件还没有尺寸（字段也未初始化）
        Drawable drawable = getDrawable();
        if (getWidth() == 0 || getHeight() == 0 || drawable == null) {
            return;
        }
        // Example: in a 1080x1920 view, a 250x250 box sits at (415, 835)-(665, 1085).
        float focusWidth = Math.min(mFocusWidth, getWidth());
        float focusHeight = Math.min(mFocusHeight, getHeight());
        float left = (getWidth() - focusWidth) / 2;
        float top = (getHeight() - focusHeight) / 2;
        mFocusRect.set(left, top, left + focusWidth, top + focusHeight);

        int dw = drawable.getIntrinsicWidth();
        int dh = drawable.getIntrinsicHeight();
        // The larger ratio makes the image cover the box in both directions. A 1000x500 image
        // gives max(0.25, 0.5) = 0.5, so it shows as 500x250, with the extra width hanging outside
        // the box.
        float scale = Math.max(focusWidth / dw, focusHeight / dh);
        mMatrix.setScale(scale, scale);
        // Moves the centre of the scaled image onto the centre of the box.
        mMatrix.postTranslate(mFocusRect.centerX() - dw * scale / 2, mFocusRect.centerY() - dh * scale / 2);
        setImageMatrix(mMatrix);
    }

    /**
     * 图片太小时放大、越出裁剪框时移回，保证裁剪框里全是图片
     */
    private void fixImageBounds() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        // Maps the drawable's own bounds through the current matrix to find where the image sits
        // on screen.
        RectF imageRect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        mMatrix.mapRect(imageRect);
        if (imageRect.width() < mFocusRect.width() || imageRect.height() < mFocusRect.height()) {
            // Scaling about the box centre by the larger shortfall ratio restores full coverage.
            // The rect is mapped again afterwards because the scale moved its edges.
            float scale = Math.max(mFocusRect.width() / imageRect.width(), mFocusRect.height() / imageRect.height());
            mMatrix.postScale(scale, scale, mFocusRect.centerX(), mFocusRect.centerY());
            imageRect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            mMatrix.mapRect(imageRect);
        }
        float dx = 0;
        float dy = 0;
        // A gap on one side is closed by moving that image edge onto the box edge; for example, an
        // image left at 430 with the box left at 415 gives dx = -15. Once the image is at least as
        // wide as the box, both sides cannot show a gap at the same time.
        if (imageRect.left > mFocusRect.left) {
            dx = mFocusRect.left - imageRect.left;
        } else if (imageRect.right < mFocusRect.right) {
            dx = mFocusRect.right - imageRect.right;
        }
        if (imageRect.top > mFocusRect.top) {
            dy = mFocusRect.top - imageRect.top;
        } else if (imageRect.bottom < mFocusRect.bottom) {
            dy = mFocusRect.bottom - imageRect.bottom;
        }
        mMatrix.postTranslate(dx, dy);
        setImageMatrix(mMatrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The scale detector sees every event first, so a pinch is recognised alongside the drag
        // handling below.
        mScaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastX = event.getX();
                mLastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // 抬起一根手指后，用剩下的那根继续拖动
                int index = event.getActionIndex() == 0 ? 1 : 0;
                mLastX = event.getX(index);
                mLastY = event.getY(index);
                break;
            case MotionEvent.ACTION_MOVE:
                // Drags only with one finger and no pinch in progress. The last position is still
                // updated, so the drag continues smoothly after a pinch ends.
                if (event.getPointerCount() == 1 && !mScaleDetector.isInProgress()) {
                    mMatrix.postTranslate(event.getX() - mLastX, event.getY() - mLastY);
                    fixImageBounds();
                }
                mLastX = event.getX();
                mLastY = event.getY();
                break;
            default:
                break;
        }
        // Returning true claims the whole gesture, so later move and up events keep arriving.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mFocusRect.isEmpty()) {
            return;
        }
        mMaskPath.reset();
        // With EVEN_ODD filling, the area inside both rectangles is left out, so the mask darkens
        // only what lies outside the crop box.
        mMaskPath.setFillType(Path.FillType.EVEN_ODD);
        mMaskPath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        mMaskPath.addRect(mFocusRect, Path.Direction.CW);
        canvas.drawPath(mMaskPath, mMaskPaint);
        canvas.drawRect(mFocusRect, mBorderPaint);
    }

    /**
     * 旋转图片
     *
     * @param bitmap 原图
     * @param degree 顺时针旋转的角度
     * @return 旋转后的图片，角度为 0 时返回原图
     */
    public Bitmap rotate(Bitmap bitmap, int degree) {
        if (bitmap == null || degree == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        // The filter flag smooths the result, and a 90 degree turn yields a bitmap with width and
        // height swapped.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * 在后台线程把裁剪框内的图片保存到 folder，完成后在主线程回调
     *
     * @param folder          保存目录
     * @param expectWidth     输出的最大宽度
     * @param expectHeight    输出的最大高度
     * @param isSaveRectangle true 按裁剪框内图片的原尺寸保存，false 等比缩放到不超过输出尺寸
     */
    public void saveBitmapToFile(File folder, int expectWidth, int expectHeight, boolean isSaveRectangle) {
        // Cropping runs on the calling thread while the matrix and drawable are current; only
        // encoding and writing the file move to the worker thread.
        final Bitmap cropBitmap = getCropBitmap(expectWidth, expectHeight, isSaveRectangle);
        // The file is named by a millisecond timestamp inside folder.
        final File file = new File(folder, "IMG_" + System.currentTimeMillis() + ".jpg");
        new Thread() {
            @Override
            public void run() {
                // A null crop, for example from a non-bitmap drawable or a box that misses the
                // image, is reported through onBitmapSaveError.
                final boolean success = cropBitmap != null && saveBitmap(cropBitmap, file);
                // View.post returns the result to the UI thread. mListener is read at that point,
                // so whichever listener is set then is the one called.
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (mListener == null) {
                            return;
                        }
                        if (success) {
                            mListener.onBitmapSaveSuccess(file);
                        } else {
                            mListener.onBitmapSaveError(file);
                        }
                    }
                });
            }
        }.start();
    }

    private Bitmap getCropBitmap(int expectWidth, int expectHeight, boolean isSaveRectangle) {
        Drawable drawable = getDrawable();
        // Only BitmapDrawable content can be cropped, and an empty box means initImage has not
        // laid anything out yet.
        if (!(drawable instanceof BitmapDrawable) || mFocusRect.isEmpty()) {
            return null;
        }
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        // 把裁剪框换算到图片自身的坐标
        Matrix inverse = new Matrix();
        // Inverting the matrix maps the on-screen box back into bitmap pixels; at scale 0.5, a 250
        // px box covers 500 bitmap pixels.
        mMatrix.invert(inverse);
        RectF source = new RectF(mFocusRect);
        inverse.mapRect(source);
        Rect cropRect = new Rect();
        source.round(cropRect);
        // Clips any rounding overshoot to the bitmap; intersect returns false when the box and the
        // bitmap do not overlap at all.
        if (!cropRect.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight())) {
            return null;
        }
        Bitmap cropBitmap = Bitmap.createBitmap(bitmap, cropRect.left, cropRect.top, cropRect.width(), cropRect.height());
        if (isSaveRectangle) {
            return cropBitmap;
        }
        // Fits the crop inside the limits while keeping its aspect ratio. A 500x500 crop with
        // 800x400 limits uses min(1.6, 0.8) = 0.8 and becomes 400x400. A scale above 1 enlarges
        // the crop.
        float scale = Math.min((float) expectWidth / cropBitmap.getWidth(), (float) expectHeight / cropBitmap.getHeight());
        // Stops either side from rounding down to 0, which createScaledBitmap does not accept.
        int width = Math.max(1, Math.round(cropBitmap.getWidth() * scale));
        int height = Math.max(1, Math.round(cropBitmap.getHeight() * scale));
        return Bitmap.createScaledBitmap(cropBitmap, width, height, true);
    }

    private boolean saveBitmap(Bitmap bitmap, File file) {
        // Creates the folder first. The mkdirs result is ignored, so a failure shows up as an
        // exception from FileOutputStream and a false return.
        file.getParentFile().mkdirs();
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            // Encodes as JPEG at quality 90, and the compress result becomes the success flag.
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 图片保存完成的回调
     */
    public interface OnBitmapSaveCompleteListener {
        /**
         * Both callbacks run on the UI thread and receive the same target file; on the error path
         * that file may be missing or only partly written.
         */
        void onBitmapSaveSuccess(File file);

        void onBitmapSaveError(File file);
    }
}
