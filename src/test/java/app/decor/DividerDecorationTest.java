/*
 * Checks that DividerDecoration takes its stroke width from a dimen resource when a RecyclerView
 * draws. A list with a carousel layout is drawn into a small bitmap, and the paint's width must
 * equal the resource's pixel size exactly.
 */
package app.decor;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tz.co.dukadaftari.app.MainActivity;
import tz.co.dukadaftari.app.Page;

@RunWith(RobolectricTestRunner.class)
public class DividerDecorationTest {

    /**
     * The list stays out of the window: attached, the carousel would read material's resources,
     * which the app leaves out.
     */
    @Test
    public void drawTakesTheStrokeWidthFromTheDimen() {
        MainActivity activity = Page.launch().activity;
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new CarouselLayoutManager());
        DividerDecoration decoration = new DividerDecoration();
        list.addItemDecoration(decoration);

        // The 10 by 10 bitmap only gives the draw pass a canvas; the list has no items, yet the
        // width must still be set.
        list.draw(new Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)));

        assertEquals(activity.getResources().getDimensionPixelSize(2131165415),
                decoration.strokePaint.getStrokeWidth(), 0f);
    }
}
