package app.decor;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Draws a vertical line at x = 0 for each entry in items, from the carousel's top padding down to
 * its height minus its bottom padding. It assumes the RecyclerView uses a CarouselLayoutManager.
 */
public final class DividerDecoration extends RecyclerView.ItemDecoration {
    public final Paint strokePaint;

    /**
     * Unmodifiable view over a list that no other code holds, so its contents cannot change after
     * construction.
     */
    public final List<DividerItem> items = Collections.unmodifiableList(new ArrayList<>());

    {
        this.strokePaint = new Paint();
        this.strokePaint.setStrokeWidth(5);
        this.strokePaint.setColor(Color.MAGENTA);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent) {
        // Replaces the 5 px width set in the initializer with a dimension resource on every draw.
        strokePaint.setStrokeWidth(parent.getResources().getDimension(2131165415));
        for (DividerItem item : items) {
            // Blend of magenta and blue, weighted by ratio
            float ratio = 0.0F;
            float inverseRatio = 1.0F - ratio;
            // With ratio 0 each channel equals magenta's: alpha 255, red 255, green 0, blue 255.
            float alpha = Color.alpha(Color.MAGENTA) * inverseRatio + Color.alpha(Color.BLUE) * ratio;
            float red = Color.red(Color.MAGENTA) * inverseRatio + Color.red(Color.BLUE) * ratio;
            float green = Color.green(Color.MAGENTA) * inverseRatio + Color.green(Color.BLUE) * ratio;
            float blue = Color.blue(Color.MAGENTA) * inverseRatio + Color.blue(Color.BLUE) * ratio;
            strokePaint.setColor(Color.argb((int) alpha, (int) red, (int) green, (int) blue));
            // Throws ClassCastException if the layout manager is not a CarouselLayoutManager.
            float startY = ((CarouselLayoutManager) parent.getLayoutManager()).getPaddingTop();
            RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
            canvas.drawLine(0.0F, startY, 0.0F,
                    layoutManager.getHeight() - layoutManager.getPaddingBottom(), strokePaint);
        }
    }
}
