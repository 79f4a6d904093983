/*
 * Robolectric tests of three static helpers in AssetCatalog: which corner treatment an integer
 * selects, how a drawable's parent elevation is summed from a view's ancestors, when that drawable
 * is refreshed, and how a suppressed exception is attached to its cause.
 */
package app.assets;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.shape.CutCornerTreatment;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.RoundedCornerTreatment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AssetCatalogTest {
    /** Counts its refreshes. */
    static final class CountingDrawable extends MaterialShapeDrawable {
        /**
         * Bumped by each updateZ call, and read by the elevation test as its count of refreshes.
         */
        int refreshes;

        CountingDrawable() {
            super(0xFF336699);
        }

        @Override
        public void updateZ() {
            refreshes++;
            super.updateZ();
        }
    }

    @Test
    public void createCornerTreatmentCutsOnlyForOne() {
        // Only 1 gives a cut corner; 0 and a negative value both fall through to a rounded one.
        assertTrue(AssetCatalog.createCornerTreatment(1) instanceof CutCornerTreatment);
        assertTrue(AssetCatalog.createCornerTreatment(0) instanceof RoundedCornerTreatment);
        assertTrue(AssetCatalog.createCornerTreatment(-4) instanceof RoundedCornerTreatment);
    }

    @Test
    public void setParentAbsoluteElevationSumsAncestorsAndRefreshesOnlyOnChange() {
        FrameLayout outer = new FrameLayout(RuntimeEnvironment.getApplication());
        FrameLayout inner = new FrameLayout(RuntimeEnvironment.getApplication());
        View view = new View(RuntimeEnvironment.getApplication());
        outer.addView(inner);
        inner.addView(view);
        outer.setElevation(5);
        inner.setElevation(10);
        view.setElevation(100);

        CountingDrawable drawable = new CountingDrawable();
        AssetCatalog.setParentAbsoluteElevation(view, drawable);
        // No elevation overlay provider is set yet, so nothing is refreshed.
        assertEquals(0, drawable.refreshes);

        drawable.drawableState.elevationOverlayProvider = new MaterialShapeDrawable.ElevationOverlayProvider();
        AssetCatalog.setParentAbsoluteElevation(view, drawable);
        // A provider that is present but not enabled still gets no refresh.
        assertEquals(0, drawable.refreshes);

        drawable.drawableState.elevationOverlayProvider.elevationOverlayEnabled = true;
        AssetCatalog.setParentAbsoluteElevation(view, drawable);
        // 5 from outer plus 10 from inner gives 15; the view's own elevation of 100 is not
        // counted.
        assertEquals(15f, drawable.drawableState.parentAbsoluteElevation, 0f);
        assertEquals(1, drawable.refreshes);

        // The same ancestors give the same 15, so this second enabled call does not refresh again.
        AssetCatalog.setParentAbsoluteElevation(view, drawable);
        assertEquals(1, drawable.refreshes);
    }

    @Test
    public void addSuppressedSkipsTheSameInstance() {
        Exception cause = new Exception("cause");
        Exception other = new Exception("other");
        // Throwable.addSuppressed throws IllegalArgumentException when handed its own throwable,
        // so the helper has to skip that case; here it adds nothing and throws nothing.
        AssetCatalog.addSuppressed(cause, cause);
        assertEquals(0, cause.getSuppressed().length);
        AssetCatalog.addSuppressed(cause, other);
        assertArrayEquals(new Throwable[]{other}, cause.getSuppressed());
    }
}
