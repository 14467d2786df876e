/*
 * Loads each layout through LayoutExample.load and checks the geometry its designer script
 * produces: centring, scaled offsets, edge alignment, stacking, and size changes by orientation
 * and screen size. The views field holds the latest load and v looks views up in it. right and
 * bottom give a view's far edges.
 */
package solmerio.hakim.remotelite;

import static org.junit.Assert.*;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.LinkedHashMap;

import org.junit.Test;

/** Checks the relations each designer script sets, within a pixel of the scripts' rounding. */
public class LayoutExampleTest {
    /**
     * At 1.5, a 10-unit margin is 15 pixels, and the 480x800 screens below are about 320x533
     * units.
     */
    private static final float SCALE = 1.5f;
    private LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views;

    private ViewWrapper<?> v(String name) {
        return views.get(name).vw;
    }

    private static int right(ViewWrapper<?> vw) {
        return vw.getLeft() + vw.getWidth();
    }

    private static int bottom(ViewWrapper<?> vw) {
        return vw.getTop() + vw.getHeight();
    }

    @Test
    public void splashCentresLoadWithIconOnItAndLabelBelow() throws Exception {
        views = LayoutExample.load("splash", 480, 800, SCALE);
        // Centring compares half of panel1's size with the view's own centre: a load view 150 wide
        // at left 165 centres at 240 on a panel1 480 wide.
        assertEquals(v("panel1").getWidth() / 2d, v("load").getLeft() + v("load").getWidth() / 2d, 1);
        assertEquals(v("panel1").getHeight() / 2d, v("load").getTop() + v("load").getHeight() / 2d, 1);
        assertEquals(v("load").getLeft(), v("icon").getLeft());
        assertEquals(v("load").getTop(), v("icon").getTop());
        assertEquals(bottom(v("load")) + 10 * SCALE, v("label1").getTop(), 1);
        assertEquals(v("panel1").getWidth() / 2d, v("label1").getLeft() + v("label1").getWidth() / 2d, 1);
    }

    @Test
    public void connectPlacesTabnButtonsCancelAndCopy() throws Exception {
        views = LayoutExample.load("connect", 480, 800, SCALE);
        assertEquals(v("panel1").getWidth() / 2d, v("tabn").getLeft() + v("tabn").getWidth() / 2d, 1);
        // tabn's centre sits 20 units, 30 pixels here, above panel1's middle.
        assertEquals(v("panel1").getHeight() / 2d - 20 * SCALE, v("tabn").getTop() + v("tabn").getHeight() / 2d, 1);
        assertEquals(bottom(v("tabn")) + 10 * SCALE, v("connect").getTop(), 1);
        assertEquals(right(v("tabn")), right(v("connect")));
        assertEquals(v("tabn").getLeft(), v("settings").getLeft());
        assertEquals(v("connect").getTop(), v("settings").getTop());
        assertEquals(v("connect").getHeight(), v("settings").getHeight());
        // settings ends at or before connect's left edge, so the two buttons never overlap.
        assertTrue(right(v("settings")) <= v("connect").getLeft());
        assertEquals(bottom(v("loading")) + 100 * SCALE, v("cancel").getTop(), 1);
        assertEquals(bottom(v("panel1")), bottom(v("copy")));
        assertEquals(v("panel1").getWidth(), v("copy").getWidth());
    }

    /**
     * From left to right the buttons run button2, button3, button1 with no gaps, spanning panel1
     * exactly.
     */
    private void assertButtonsSpanPanel1() {
        assertEquals(v("panel1").getLeft(), v("button2").getLeft());
        assertEquals(right(v("panel1")), right(v("button1")));
        assertEquals(right(v("button2")), v("button3").getLeft());
        assertEquals(v("button1").getLeft(), right(v("button3")));
    }

    @Test
    public void layoutSizesImageByOrientation() throws Exception {
        views = LayoutExample.load("layout", 480, 800, SCALE);
        assertButtonsSpanPanel1();
        assertEquals(v("dr").getHeight() / 2d, v("imageview1").getHeight(), 1);

        // With width and height swapped the layout loads in landscape, where imageview1 is dr's
        // height less 75 pixels instead of half of it.
        views = LayoutExample.load("layout", 800, 480, SCALE);
        assertButtonsSpanPanel1();
        assertEquals(v("dr").getHeight() - 50 * SCALE, v("imageview1").getHeight(), 1);
    }

    @Test
    public void set1StacksTheColumnAndPinsCancelAndSave() throws Exception {
        views = LayoutExample.load("set1", 480, 800, SCALE);
        String[] column = {"label1", "sp", "seekbar1", "dr", "seekbar2"};
        for (int i = 1; i < column.length; i++) {
            // Each view in the column starts exactly where the one above it ends, and the view's
            // name is the failure message.
            assertEquals(column[i], bottom(v(column[i - 1])), v(column[i]).getTop());
        }
        assertEquals(bottom(v("seekbar2")) + 5 * SCALE, v("button1").getTop(), 1);
        assertEquals(bottom(v("button1")), v("how").getTop());
        assertEquals(bottom(v("button1")), v("serv").getTop());
        assertEquals(v("button1").getLeft(), v("how").getLeft());
        assertEquals(right(v("button1")), right(v("serv")));
        // how and serv hang from button1's bottom on its left and right edges, with a strict gap
        // between them.
        assertTrue(right(v("how")) < v("serv").getLeft());
        assertEquals(bottom(v("p")) - 10 * SCALE, bottom(v("cancel")), 1);
        assertEquals(bottom(v("p")) - 10 * SCALE, bottom(v("save")), 1);
    }

    @Test
    public void adAndSearchtemplateScaleOnlyOnALargerScreen() throws Exception {
        String[] layouts = {"ad", "searchtemplate"};
        int[] heights = {50, 60};
        for (int i = 0; i < layouts.length; i++) {
            // At 320x480 and scale 1, panel1 must keep its listed size: 320 by 50 for ad and 320
            // by 60 for searchtemplate. On 480x800 at the same scale, both sides must grow.
            ViewWrapper<?> drawn = LayoutExample.load(layouts[i], 320, 480, 1).get("panel1").vw;
            assertEquals(320, drawn.getWidth());
            assertEquals(heights[i], drawn.getHeight());
            ViewWrapper<?> larger = LayoutExample.load(layouts[i], 480, 800, 1).get("panel1").vw;
            assertTrue(larger.getWidth() > 320 && larger.getHeight() > heights[i]);
        }
    }
}
