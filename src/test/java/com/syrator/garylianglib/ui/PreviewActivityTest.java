/*
 * Writes two PNG files into a temporary folder, one wider than tall and one taller than wide. It
 * then opens PreviewActivity through startPreviewActivity and checks the page label and the shown
 * picture before and after paging. Because the two shapes differ, the proportions of the shown
 * drawable tell which file was loaded. shownPicture keeps idling the main looper until the current
 * page holds a drawable that is not a ColorDrawable.
 */
package com.syrator.garylianglib.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The picture preview, opened by its route: one page per picture, with its place in the label. */
@RunWith(RobolectricTestRunner.class)
public class PreviewActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void bindRoutesToThisApplication() {
        // Destroying and re-initialising ARouter ties its routes to this test's application, so
        // the start made by startPreviewActivity is recorded where shadowOf(app) looks.
        ARouter.getInstance().destroy();
        ARouter.init(app);
    }

    private String picture(String name, int width, int height) throws Exception {
        File file = folder.newFile(name);
        // A blank RGB image is enough, because only its width and height are checked later.
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", file);
        return file.getPath();
    }

    /** The picture of the page the pager shows, once Glide has put it in. */
    private Drawable shownPicture(ViewPager pager) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            for (int i = 0; i < pager.getChildCount(); i++) {
                View page = pager.getChildAt(i);
                // The page whose left edge equals the pager's scroll offset is the one on screen;
                // neighbouring pages the pager keeps are skipped.
                if (page.getLeft() == pager.getScrollX()) {
                    Drawable drawable = ((ImageView) ((ViewGroup) page).getChildAt(0)).getDrawable();
                    // A null or ColorDrawable content is not taken as the picture, so the loop
                    // keeps waiting.
                    if (drawable != null && !(drawable instanceof ColorDrawable)) {
                        return drawable;
                    }
                }
            }
            Thread.sleep(20);
        }
        // Reached only after 15 seconds without a picture on the current page.
        throw new AssertionError("no picture shown");
    }

    @Test
    public void pagingShowsTheSecondPicture() throws Exception {
        List<String> pictures = new ArrayList<>();
        pictures.add(picture("wide.png", 60, 20));
        pictures.add(picture("tall.png", 20, 60));

        PreviewActivity.startPreviewActivity(0, pictures);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), intent.getComponent().getClassName());
        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class, intent).setup().get();
        // The label is one-based: index 0 of two pictures reads 1/2.
        assertEquals("1/2", preview.binding.pageTv.getText().toString());
        Drawable first = shownPicture(preview.binding.viewPager);
        assertTrue(first.getIntrinsicWidth() > first.getIntrinsicHeight());

        // Jumps without animation, so the scroll offset already equals the second page's left edge
        // when shownPicture looks.
        preview.binding.viewPager.setCurrentItem(1, false);
        assertEquals("2/2", preview.binding.pageTv.getText().toString());
        Drawable second = shownPicture(preview.binding.viewPager);
        assertTrue(second.getIntrinsicHeight() > second.getIntrinsicWidth());
    }
}
