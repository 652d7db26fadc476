/*
 * Robolectric tests that drive MainActivity and the screens its rows open, asserting what each
 * start produces: the ten rows of the home list, the About dialog and the rate prompt across
 * repeated launches, the four video screens, the interstitial, the fan page, the market and share
 * links, and the About screen. Each launch() builds a fresh MainActivity. SharedPreferences and
 * the shown-dialog list carry over from launch to launch within one test, which is what lets the
 * launch counts add up.
 */
package br.com.dina.ui.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import br.com.dina.ui.widget.UITableView;

import com.elvoza.R;
import com.google.ads.AdActivity;

import io.vov.vitamio.LibsChecker;
import io.vov.vitamio.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Index i here pairs with rows[i] and streams[i] in the rotation test. Rows 0, 1, 3 and 4 are
     * the video rows; row 2 is the ad row.
     */
    private static final Class<?>[] VIDEO_SCREENS =
            { VideoViewDemo.class, VideoViewDemob.class, VideoViewDemoc.class, VideoViewDemod.class };

    /**
     * setup() takes the activity through create, start and resume, so whatever MainActivity does
     * on start has already run, dialogs included.
     */
    private static MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Taps a row of the home list and returns what it started. */
    private static Intent tap(MainActivity activity, int row) {
        UITableView table = activity.findViewById(R.id.tableView);
        table.getChildAt(row).performClick();
        // Taking the next started intent removes it from the queue, so each tap is read once. The
        // result is null if the tap started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static <T extends Activity> T open(Intent intent, Class<T> screen) {
        // Checks the target before building it, so a wrong row fails with both class names rather
        // than by building the wrong screen.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // AlertDialog hands a button click to its listener through a message on the main looper.
        // Without idling, the listener's prefs edits or startActivity would not have run yet.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void homeScreenShowsTheTenRows() {
        UITableView table = launch().findViewById(R.id.tableView);
        // getCount counts the items added and getChildCount counts the row views that commit()
        // puts up. Both being 10 shows the list was committed after all items were added.
        assertEquals(10, table.getCount());
        assertEquals(10, table.getChildCount());
        assertEquals("Peace TV\nIndia-Urdu", ((TextView) table.getChildAt(0)).getText().toString());
        assertEquals("About This App\nThis an Unoffical App", ((TextView) table.getChildAt(9)).getText().toString());
    }

    @Test
    public void aboutDialogShowsOnTheFirstLaunchOnly() {
        MainActivity activity = launch();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.about_text), shadowOf(dialog).getMessage().toString());
        assertEquals("OK", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());

        launch();
        // The shown-dialog list spans every activity in the test, so a second launch that still
        // leaves 1 shows no new dialog.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void ratePromptComesOnTheSeventhLaunchAndRateOpensTheMarket() {
        for (int i = 1; i <= 6; i++)
            launch();
        // Launch counts 1 to 6 stay below AppRater's 7, so no prompt yet.
        assertEquals(1, ShadowDialog.getShownDialogs().size()); // the About dialog alone

        MainActivity seventh = launch();
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        click(prompt, AlertDialog.BUTTON_POSITIVE);
        Intent market = shadowOf(seventh).getNextStartedActivity();
        assertEquals("market://details?id=com.elvoza", market.getDataString());

        // Rate set dontshowagain, so this eighth launch returns early from app_launched and adds
        // no dialog.
        launch();
        assertEquals(2, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void ratePromptLaterStartsTheCountAgain() {
        for (int i = 1; i <= 7; i++)
            launch();
        // Later removes the launch count and first-launch date. The next six launches count 1 to 6
        // again, and the seventh after it prompts, giving 3 dialogs: About plus two prompts.
        click(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_NEUTRAL);

        for (int i = 1; i <= 6; i++)
            launch();
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        launch();
        assertEquals(3, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void channelRowsPlayTheirStreamAndKeepItOnRotation() {
        int[] rows = { 0, 1, 3, 4 };
        String[] streams = { "peace_asia", "peace_usa", "banglamobile", "peace_sky" };
        MainActivity home = launch();
        for (int i = 0; i < rows.length; i++) {
            Intent intent = tap(home, rows[i]);
            assertEquals(VIDEO_SCREENS[i].getName(), intent.getComponent().getClassName());
            ActivityController<? extends Activity> screen =
                    Robolectric.buildActivity(VIDEO_SCREENS[i].asSubclass(Activity.class), intent).setup();
            Activity activity = screen.get();
            VideoView video = activity.findViewById(R.id.surface_view);
            assertTrue(shadowOf(video).getVideoPath().contains(streams[i]));
            assertTrue(video.isPlaying());

            // Flips to the other orientation, whichever one the screen is in now.
            Configuration turned = new Configuration(activity.getResources().getConfiguration());
            turned.orientation = turned.orientation == Configuration.ORIENTATION_LANDSCAPE
                    ? Configuration.ORIENTATION_PORTRAIT : Configuration.ORIENTATION_LANDSCAPE;
            screen.configurationChange(turned);
            // Robolectric recreates the activity on a configuration change unless the activity
            // declares that it handles the change, so the same instance shows the screen was kept.
            assertSame(activity, screen.get());
        }
    }

    @Test
    public void adRowShowsTheInterstitial() {
        // Row 2 puts up the interstitial straight away; the stub InterstitialAd's show() starts
        // AdActivity.
        assertEquals(AdActivity.class.getName(), tap(launch(), 2).getComponent().getClassName());
    }

    @Test
    public void backOnAVideoScreenShowsTheInterstitialAndLeaves() {
        VideoViewDemo screen = open(tap(launch(), 0), VideoViewDemo.class);
        screen.onBackPressed();
        assertEquals(AdActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    /** Vitamio's libraries while they are still being unpacked. */
    @Implements(LibsChecker.class)
    public static class LibsNotReady {
        @Implementation
        protected static boolean checkVitamioLibs(Activity activity) {
            return false;
        }
    }

    @Test
    @Config(shadows = LibsNotReady.class, instrumentedPackages = "io.vov.vitamio")
    public void backBeforeTheVideoLibrariesAreReadyLeaves() {
        for (Class<?> screen : VIDEO_SCREENS) {
            // Built with no intent, so no stream is given; Back must still finish the screen while
            // the libraries are not ready.
            Activity activity = Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().get();
            activity.onBackPressed();
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void fanPageRowLoadsThePage() {
        FacebookActivity2 screen = open(tap(launch(), 5), FacebookActivity2.class);
        WebView web = screen.findViewById(R.id.mapViewface);
        assertEquals(AppInfo.facebookFanPageUrl, shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void marketAndShareRowsOpenTheirLinks() {
        MainActivity home = launch();
        // Row 6 searches the publisher's apps and row 7 opens this app's own listing.
        assertEquals("market://search?q=pub:Example+Apps", tap(home, 6).getDataString());
        assertEquals("market://details?id=com.elvoza", tap(home, 7).getDataString());

        Intent chooser = tap(home, 8);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the SEND intent it wraps in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("Download Peace TV for Android", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("https://play.google.com/store/apps/details?id=com.elvoza", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void aboutRowShowsTheAboutText() {
        About screen = open(tap(launch(), 9), About.class);
        TextView text = screen.findViewById(R.id.about_content);
        assertEquals(screen.getString(R.string.about_text), text.getText().toString());
    }
}
