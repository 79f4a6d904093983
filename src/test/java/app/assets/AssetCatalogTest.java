package app.assets;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AssetCatalogTest {
    /** Counts its refreshes. */
    static final class CountingDrawable extends p6.f_2 {
        int refreshes;

        CountingDrawable() {
            super(0xFF336699);
        }

        @Override
        public void n() {
            refreshes++;
            super.n();
        }
    }

    @Test
    public void createInterpolatorCutsOnlyForOne() {
        assertTrue(AssetCatalog.createInterpolator(1) instanceof p6.d_2);
        assertTrue(AssetCatalog.createInterpolator(0) instanceof p6.h_2);
        assertTrue(AssetCatalog.createInterpolator(-4) instanceof p6.h_2);
    }

    @Test
    public void updateScrollOffsetSumsAncestorsAndRefreshesOnlyOnChange() {
        FrameLayout outer = new FrameLayout(RuntimeEnvironment.getApplication());
        FrameLayout inner = new FrameLayout(RuntimeEnvironment.getApplication());
        View view = new View(RuntimeEnvironment.getApplication());
        outer.addView(inner);
        inner.addView(view);
        outer.setElevation(5);
        inner.setElevation(10);
        view.setElevation(100);

        CountingDrawable overlay = new CountingDrawable();
        AssetCatalog.updateScrollOffset(view, overlay);
        assertEquals(0, overlay.refreshes);

        overlay.h.b = new p6.f_2.ElevationOverlay();
        AssetCatalog.updateScrollOffset(view, overlay);
        assertEquals(0, overlay.refreshes);

        overlay.h.b.a = true;
        AssetCatalog.updateScrollOffset(view, overlay);
        assertEquals(15f, overlay.h.m, 0f);
        assertEquals(1, overlay.refreshes);

        AssetCatalog.updateScrollOffset(view, overlay);
        assertEquals(1, overlay.refreshes);
    }

    @Test
    public void addSuppressedSkipsTheSameInstance() {
        Exception cause = new Exception("cause");
        Exception other = new Exception("other");
        AssetCatalog.addSuppressed(cause, cause);
        assertEquals(0, cause.getSuppressed().length);
        AssetCatalog.addSuppressed(cause, other);
        assertArrayEquals(new Throwable[]{other}, cause.getSuppressed());
    }
}
