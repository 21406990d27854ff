/*
 * Shows a drawable through a combined matrix: baseMatrix fits it into the view by the chosen scale
 * type, and suppMatrix carries the user's zoom and pan on top. onTouchEvent feeds the scale and
 * gesture detectors, which change suppMatrix. Each change then runs checkBounds, sets base times
 * supp as the image matrix and notifies the matrix listener. A new image or a size change rebuilds
 * baseMatrix and clears suppMatrix, so zoom restarts at 1. Double taps, and the spring back from a
 * pinch below fitted size, animate through AnimatedZoom posted on the view.
 */
package com.raltetor.base.common.widget.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewParent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 可缩放的 ImageView：双指缩放、拖动、双击逐级放大，单击回调 OnPhotoTapListener，长按触发 OnLongClickListener。
 * 图片在视图中的初始摆放由 setScaleType 决定（默认 FIT_CENTER），缩放与平移叠加在其上。
 */
public class PhotoView extends AppCompatImageView {

    /**
     * Zoom levels are measured on suppMatrix alone, so 1 is the fitted size; a double tap cycles 1
     * to 1.75 to 3 and back to 1.
     */
    private static final float MIN_SCALE = 1.0f;
    private static final float MID_SCALE = 1.75f;
    private static final float MAX_SCALE = 3.0f;
    /**
     * Length in milliseconds of the double-tap and spring-back zoom animations.
     */
    private static final int ZOOM_DURATION = 200;

    /** 图片按 scaleType 摆放的基础矩阵 */
    private Matrix baseMatrix;
    /** 用户缩放、平移叠加的矩阵 */
    private Matrix suppMatrix;
    /**
     * Scratch matrix rebuilt by getDrawMatrix on each call, so its contents hold only until the
     * next call.
     */
    private Matrix drawMatrix;
    /**
     * Reused by getDisplayRect and overwritten on every call; notifyMatrixChanged therefore hands
     * the listener a copy.
     */
    private final RectF displayRect = new RectF();
    /**
     * The scale type reported to callers; the type the platform draws with is always MATRIX.
     */
    private ScaleType scaleType;
    private GestureDetector gestureDetector;
    private ScaleGestureDetector scaleDetector;
    private OnPhotoTapListener photoTapListener;
    private OnMatrixChangedListener matrixChangeListener;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The image view constructor may already have called setScaleType from XML; that value is
        // kept because scaleType has no field initializer.
        if (scaleType == null) {
            scaleType = ScaleType.FIT_CENTER;
        }
        // The matrices are created only after super returns, so overrides that run during super
        // construction see null and skip their matrix work, which is why they test baseMatrix for
        // null.
        baseMatrix = new Matrix();
        suppMatrix = new Matrix();
        drawMatrix = new Matrix();
        // Calls the super method directly because the override here refuses MATRIX.
        super.setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                // Non-finite factors are dropped so they never enter the matrix.
                if (Float.isNaN(factor) || Float.isInfinite(factor)) {
                    return false;
                }
                float scale = getScale();
                // The factor is trimmed so the resulting scale stays within the allowed range.
                float target = Math.max(MIN_SCALE * 0.75f, Math.min(MAX_SCALE, scale * factor));
                // Scaling by target/scale around the fingers' focus lands exactly on target, e.g.
                // scale 2.8 and factor 1.2 give target 3 and an applied factor of about 1.071. The
                // lower bound of 0.75 lets a pinch go below fitted size, which onTouchEvent
                // springs back to 1 when the fingers lift.
                suppMatrix.postScale(target / scale, target / scale, detector.getFocusX(), detector.getFocusY());
                checkAndDisplayMatrix();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true makes onTouchEvent report the down event as handled, so the view
                // keeps receiving the rest of the gesture.
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Drags are ignored while a pinch is running, so the two never move the image at
                // the same time.
                if (scaleDetector.isInProgress()) {
                    return false;
                }
                // distanceX and distanceY are the last position minus the current one, so they are
                // negated to move the image with the finger.
                suppMatrix.postTranslate(-distanceX, -distanceY);
                checkAndDisplayMatrix();
                // Once the image edge is reached in the drag direction, the parent (a pager) may
                // take over the gesture.
                RectF rect = getDisplayRect();
                ViewParent parent = getParent();
                if (parent != null && rect != null) {
                    // The half-pixel slack absorbs float error; e.g. dragging right (distanceX
                    // below 0) while the left edge sits at 0 gives the gesture back to the parent.
                    boolean atLeft = rect.left >= -0.5f && distanceX < 0;
                    boolean atRight = rect.right <= getWidth() + 0.5f && distanceX > 0;
                    if (atLeft || atRight) {
                        parent.requestDisallowInterceptTouchEvent(false);
                    }
                }
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                RectF rect = getDisplayRect();
                // Taps outside the image, or taps with no listener set, fall through to
                // performClick so a plain OnClickListener still runs; e.g. a tap at x 150 on a
                // rect spanning 100 to 300 reports x 0.25.
                if (photoTapListener != null && rect != null && rect.contains(e.getX(), e.getY())) {
                    float x = (e.getX() - rect.left) / rect.width();
                    float y = (e.getY() - rect.top) / rect.height();
                    photoTapListener.onPhotoTap(PhotoView.this, x, y);
                    return true;
                }
                return performClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Each double tap steps up one zoom level, and the largest level goes back to fit.
                float scale = getScale();
                float target;
                // E.g. scale 1.2 goes to 1.75, 2 goes to 3 and 3 goes back to 1, each zoom
                // centered on the tap point.
                if (scale < MID_SCALE) {
                    target = MID_SCALE;
                } else if (scale < MAX_SCALE) {
                    target = MAX_SCALE;
                } else {
                    target = MIN_SCALE;
                }
                post(new AnimatedZoom(scale, target, e.getX(), e.getY()));
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                // Routed through performLongClick so that any OnLongClickListener set on the view
                // receives it.
                performLongClick();
            }
        });
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        photoTapListener = listener;
    }

    public void setOnMatrixChangeListener(OnMatrixChangedListener listener) {
        matrixChangeListener = listener;
    }

    @Override
    public ScaleType getScaleType() {
        return scaleType;
    }

    @Override
    public void setScaleType(ScaleType type) {
        // MATRIX is refused because the view already draws through its own matrix, and storing it
        // would skip all the fit branches in updateBaseMatrix.
        if (type == ScaleType.MATRIX) {
            return;
        }
        scaleType = type;
        // During super construction the matrices do not exist yet, so only the field is stored
        // then.
        if (baseMatrix != null) {
            updateBaseMatrix();
        }
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // A new image always starts unzoomed; baseMatrix is null only while the super constructor
        // is still running.
        if (baseMatrix != null) {
            suppMatrix.reset();
            updateBaseMatrix();
        }
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        // Same reset as setImageDrawable.
        if (baseMatrix != null) {
            suppMatrix.reset();
            updateBaseMatrix();
        }
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        // Same reset as setImageDrawable.
        if (baseMatrix != null) {
            suppMatrix.reset();
            updateBaseMatrix();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The fit depends on the view size, so it is recomputed, and any zoom dropped, whenever
        // the size changes.
        updateBaseMatrix();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled view leaves every touch to the views around it.
        if (!isEnabled() || getDrawable() == null) {
            return false;
        }
        // Claiming the gesture on down keeps a parent pager from taking over drags until onScroll
        // hands the gesture back at an image edge.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        // The gesture detector call comes first in the expression below, so it runs even when the
        // scale detector already handled the event; the result is true if either one did.
        boolean handled = scaleDetector.onTouchEvent(event);
        handled = gestureDetector.onTouchEvent(event) || handled;
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && getScale() < MIN_SCALE) {
            // A pinch below the fitted size springs back when the fingers lift.
            RectF rect = getDisplayRect();
            if (rect != null) {
                post(new AnimatedZoom(getScale(), MIN_SCALE, rect.centerX(), rect.centerY()));
            }
        }
        return handled;
    }

    /**
     * 当前相对初始摆放的缩放倍数
     */
    private float getScale() {
        float[] values = new float[9];
        suppMatrix.getValues(values);
        // The scale is the length of the matrix's first column, e.g. a plain 2x zoom has MSCALE_X
        // 2 and MSKEW_Y 0, giving 2.
        return (float) Math.sqrt(values[Matrix.MSCALE_X] * values[Matrix.MSCALE_X] + values[Matrix.MSKEW_Y] * values[Matrix.MSKEW_Y]);
    }

    private RectF getDisplayRect() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return null;
        }
        // Maps the drawable's intrinsic bounds through base times supp, which gives where the
        // image sits in view coordinates.
        displayRect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        getDrawMatrix().mapRect(displayRect);
        return displayRect;
    }

    private Matrix getDrawMatrix() {
        drawMatrix.set(baseMatrix);
        // postConcat applies supp after base, so zoom and pan act in view coordinates on top of
        // the fitted image.
        drawMatrix.postConcat(suppMatrix);
        return drawMatrix;
    }

    private void updateBaseMatrix() {
        Drawable drawable = getDrawable();
        if (drawable == null || baseMatrix == null) {
            return;
        }
        float viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        int drawableWidth = drawable.getIntrinsicWidth();
        int drawableHeight = drawable.getIntrinsicHeight();
        baseMatrix.reset();
        // With no size yet or a drawable with no intrinsic size, the base stays identity and only
        // the user matrix is cleared.
        if (viewWidth <= 0 || viewHeight <= 0 || drawableWidth <= 0 || drawableHeight <= 0) {
            resetMatrix();
            return;
        }
        float widthScale = viewWidth / drawableWidth;
        float heightScale = viewHeight / drawableHeight;
        if (scaleType == ScaleType.CENTER) {
            // CENTER keeps the drawable at its own size; e.g. a view 400 wide and an image 100
            // wide give a shift of 150.
            baseMatrix.postTranslate((viewWidth - drawableWidth) / 2f, (viewHeight - drawableHeight) / 2f);
        } else if (scaleType == ScaleType.CENTER_CROP) {
            // E.g. a 400x400 view and a 200x100 image give widthScale 2 and heightScale 4;
            // CENTER_CROP takes 4, filling the view and cropping the width.
            float scale = Math.max(widthScale, heightScale);
            baseMatrix.postScale(scale, scale);
            baseMatrix.postTranslate((viewWidth - drawableWidth * scale) / 2f, (viewHeight - drawableHeight * scale) / 2f);
        } else if (scaleType == ScaleType.CENTER_INSIDE) {
            // CENTER_INSIDE never enlarges: for the same 400x400 view and 200x100 image it takes
            // min(1, 2) = 1 and only centers the image.
            float scale = Math.min(1.0f, Math.min(widthScale, heightScale));
            baseMatrix.postScale(scale, scale);
            baseMatrix.postTranslate((viewWidth - drawableWidth * scale) / 2f, (viewHeight - drawableHeight * scale) / 2f);
        } else {
            RectF src = new RectF(0, 0, drawableWidth, drawableHeight);
            RectF dst = new RectF(0, 0, viewWidth, viewHeight);
            Matrix.ScaleToFit fit;
            if (scaleType == ScaleType.FIT_START) {
                fit = Matrix.ScaleToFit.START;
            } else if (scaleType == ScaleType.FIT_END) {
                fit = Matrix.ScaleToFit.END;
            } else if (scaleType == ScaleType.FIT_XY) {
                fit = Matrix.ScaleToFit.FILL;
            } else {
                // FIT_CENTER, and any type not listed above, fits the whole image centered with
                // its aspect ratio kept.
                fit = Matrix.ScaleToFit.CENTER;
            }
            baseMatrix.setRectToRect(src, dst, fit);
        }
        // The fit is computed inside the padded area and then shifted by the left and top padding.
        baseMatrix.postTranslate(getPaddingLeft(), getPaddingTop());
        // Rebuilding the base always clears the user's zoom and pan along with it.
        resetMatrix();
    }

    private void resetMatrix() {
        suppMatrix.reset();
        setImageMatrix(getDrawMatrix());
        notifyMatrixChanged();
    }

    private void checkAndDisplayMatrix() {
        // Bounds are corrected before the matrix is applied, so a frame that breaks the bounds
        // rule is never drawn.
        checkBounds();
        setImageMatrix(getDrawMatrix());
        notifyMatrixChanged();
    }

    /**
     * 图片小于视图的方向居中，大于视图的方向不留空白
     */
    private void checkBounds() {
        RectF rect = getDisplayRect();
        if (rect == null) {
            return;
        }
        float width = getWidth();
        float height = getHeight();
        float dx = 0;
        float dy = 0;
        // E.g. a view 1000 high and an image 600 high with top 100 give dy = 200 - 100 = 100,
        // centering it; an image 1500 high with top 50 is moved up by 50.
        if (rect.height() <= height) {
            dy = (height - rect.height()) / 2 - rect.top;
        } else if (rect.top > 0) {
            dy = -rect.top;
        } else if (rect.bottom < height) {
            dy = height - rect.bottom;
        }
        if (rect.width() <= width) {
            dx = (width - rect.width()) / 2 - rect.left;
        } else if (rect.left > 0) {
            dx = -rect.left;
        } else if (rect.right < width) {
            dx = width - rect.right;
        }
        // The correction goes into suppMatrix, so it carries over into later gestures.
        suppMatrix.postTranslate(dx, dy);
    }

    private void notifyMatrixChanged() {
        if (matrixChangeListener != null) {
            RectF rect = getDisplayRect();
            if (rect != null) {
                // A copy is passed so the listener cannot alter the reused displayRect.
                matrixChangeListener.onMatrixChanged(new RectF(rect));
            }
        }
    }

    /**
     * 以 (focusX, focusY) 为中心在 ZOOM_DURATION 内缩放到目标倍数
     */
    private class AnimatedZoom implements Runnable {
        private final float focusX;
        private final float focusY;
        private final long startTime;
        private final float zoomStart;
        private final float zoomEnd;

        AnimatedZoom(float currentZoom, float targetZoom, float focusX, float focusY) {
            this.focusX = focusX;
            this.focusY = focusY;
            this.startTime = System.currentTimeMillis();
            this.zoomStart = currentZoom;
            this.zoomEnd = targetZoom;
        }

        @Override
        public void run() {
            // t runs from 0 to 1 over ZOOM_DURATION; e.g. zooming from 1 to 1.75, at 100 ms the
            // scale is 1.375.
            float t = Math.min(1f, (System.currentTimeMillis() - startTime) / (float) ZOOM_DURATION);
            float scale = zoomStart + t * (zoomEnd - zoomStart);
            // Dividing by the live scale turns each frame into a relative step, so the target is
            // reached exactly even when frames are skipped.
            float delta = scale / getScale();
            suppMatrix.postScale(delta, delta, focusX, focusY);
            checkAndDisplayMatrix();
            if (t < 1f) {
                // Reposts itself for the next frame until t reaches 1, so the last frame lands
                // exactly on zoomEnd.
                postOnAnimation(this);
            }
        }
    }
}
