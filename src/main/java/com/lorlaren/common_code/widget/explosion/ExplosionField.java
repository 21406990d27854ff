/*
 * The constructor adds the field over the whole content view at once. Each explode call appends an
 * Explosion to a shared list, which onDraw paints on every frame. One ValueAnimator per explosion
 * drives its progress from 0 to 1 and invalidates the field, and when it ends the explosion leaves
 * the list. The field is removed only in those end callbacks, so a field never used stays in
 * place. A removed field is no longer drawn, so later explosions need a new one.
 */
package com.lorlaren.common_code.widget.explosion;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Full-window overlay that makes a view burst into coloured particles: explode(view, listener)
 * snapshots the view, hides it and scatters the particles outward while they fade. The overlay
 * removes itself when the last explosion ends.
 */
public class ExplosionField extends View {
    /**
     * Milliseconds per explosion.
     */
    private static final long DURATION = 800;
    /**
     * Particles per side, giving 225 per explosion.
     */
    private static final int PARTICLE_GRID = 15;

    private final List<Explosion> explosions = new ArrayList<>();
    /**
     * Reused on each explode for the field's own screen position.
     */
    private final int[] location = new int[2];
    private final Random random = new Random();

    public ExplosionField(Activity activity) {
        super(activity);
        ViewGroup root = (ViewGroup) activity.findViewById(Window.ID_ANDROID_CONTENT);
        root.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void explode(final View view, final Animator.AnimatorListener listener) {
        // A zero-size view cannot back a bitmap, so it is left visible and the listener is never
        // called.
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        Rect bound = new Rect();
        view.getGlobalVisibleRect(bound);
        getLocationOnScreen(location);
        int[] viewLocation = new int[2];
        view.getLocationOnScreen(viewLocation);
        // Moves the rect into field coordinates: a view at screen (100, 300) over a field at (0,
        // 80) starts at (100, 220). The size stays that of the visible part.
        bound.offsetTo(viewLocation[0] - location[0], viewLocation[1] - location[1]);

        final Explosion explosion = new Explosion(bitmap, bound);
        // The Explosion keeps only sampled colours, so the bitmap can be freed straight away.
        bitmap.recycle();
        explosions.add(explosion);
        // INVISIBLE keeps the view's layout space; nothing here makes it visible again.
        view.setVisibility(View.INVISIBLE);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Written on each frame and read by draw in the following onDraw.
                explosion.progress = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                explosions.remove(explosion);
                if (explosions.isEmpty() && getParent() != null) {
                    ((ViewGroup) getParent()).removeView(ExplosionField.this);
                }
            }
        });
        if (listener != null) {
            animator.addListener(listener);
        }
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Explosion explosion : explosions) {
            explosion.draw(canvas);
        }
    }

    /**
     * The particles of one exploded view: a grid of its pixel colours, each with a random direction.
     */
    private class Explosion {
        /**
         * One Paint per explosion, recoloured for each particle.
         */
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final float[] startX;
        private final float[] startY;
        private final float[] dx;
        private final float[] dy;
        private final int[] colors;
        private final float radius;
        /**
         * Runs from 0 at the start to 1 at the end, set only by the animator.
         */
        float progress;

        Explosion(Bitmap bitmap, Rect bound) {
            int count = PARTICLE_GRID * PARTICLE_GRID;
            startX = new float[count];
            startY = new float[count];
            dx = new float[count];
            dy = new float[count];
            colors = new int[count];
            // A 150 by 90 rect gives cells of 10 by 6, a radius of 3, and a first sample at (5,
            // 3).
            float cellW = bound.width() / (float) PARTICLE_GRID;
            float cellH = bound.height() / (float) PARTICLE_GRID;
            // At least 1 px, so tiny views still show particles.
            radius = Math.max(1, Math.min(cellW, cellH) / 2);
            float spread = UIUtils.dp2px(60);
            for (int i = 0; i < PARTICLE_GRID; i++) {
                for (int j = 0; j < PARTICLE_GRID; j++) {
                    int k = i * PARTICLE_GRID + j;
                    colors[k] = bitmap.getPixel((int) ((j + 0.5f) * cellW), (int) ((i + 0.5f) * cellH));
                    startX[k] = bound.left + (j + 0.5f) * cellW;
                    startY[k] = bound.top + (i + 0.5f) * cellH;
                    double angle = random.nextDouble() * Math.PI * 2;
                    // Each particle travels from 0.3 up to 1.3 times 60 dp over the whole run.
                    float distance = spread * (0.3f + random.nextFloat());
                    dx[k] = (float) Math.cos(angle) * distance;
                    dy[k] = (float) Math.sin(angle) * distance;
                }
            }
        }

        void draw(Canvas canvas) {
            // Fades linearly: at progress 0.5 the alpha is 127.
            int alpha = (int) (255 * (1 - progress));
            for (int k = 0; k < colors.length; k++) {
                // Fully transparent samples, with value 0, are not drawn.
                if (colors[k] == 0) {
                    continue;
                }
                paint.setColor(colors[k]);
                // A particle is never more opaque than the pixel it was sampled from.
                paint.setAlpha(Math.min(alpha, android.graphics.Color.alpha(colors[k])));
                // Particles fly out and fall a little as they fade.
                float x = startX[k] + dx[k] * progress;
                // The squared term adds 10 dp of drop at half way and 40 dp at the end.
                float y = startY[k] + dy[k] * progress + UIUtils.dp2px(40) * progress * progress;
                // The radius shrinks to half its size by the end.
                canvas.drawCircle(x, y, radius * (1 - progress / 2), paint);
            }
        }
    }
}
