/*
 * Runs the UI module's main jobs under Robolectric after the same bootstrap the app starts with.
 * These are the asset theme, a custom dialog, navigation between MainActivity and SubActivity, and
 * the snackbar, loading button and loading screen. setUp installs the UI component, takes the core
 * module from it and starts a bootstrapper with CommonUiBootstrap registered. Time only moves when
 * idle() advances the paused main looper, so each step that posts work or animates is followed by
 * an idle call of the length it needs.
 */
package obg.common.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;

import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import obg.common.core.ioc.CommonCoreModule;
import obg.common.ui.activity.MainActivity;
import obg.common.ui.activity.SubActivity;
import obg.common.ui.bootstrapping.CommonUiBootstrap;
import obg.common.ui.databinding.DialogCustomTitleBinding;
import obg.common.ui.dialog.CustomDialog;
import obg.common.ui.ioc.CommonUiModule;
import obg.common.ui.ioc.TestCommonUiComponent;
import obg.common.ui.navigation.NavigationController;
import obg.common.ui.navigation.NavigationTransaction;
import obg.common.ui.theme.ThemeFactory;
import obg.common.ui.theme.model.ColorSchemeType;
import obg.common.ui.theme.model.TypographyScheme;
import obg.common.ui.theme.model.TypographySchemeType;
import obg.common.ui.snackbar.themed.ThemedSnackbarImpl;
import obg.common.ui.view.ThemedLoadingButton;
import obg.common.ui.view.ThemedLoadingScreen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CommonUiJobsTest {

    /**
     * Expected ARGB colours from the asset theme; INK_MUTED is INK's RGB at alpha 0x99, which is
     * 153 of 255 or 60%.
     */
    private static final int INK = 0xFF1F2933;
    private static final int INK_MUTED = 0x991F2933;
    private static final int BRAND = 0xFF1E5AA8;

    private CommonUiModule ui;
    private CommonCoreModule core;

    @Before
    public void startAsTheAppDoes() {
        ui = TestCommonUiComponent.install(RuntimeEnvironment.getApplication());
        core = TestCommonUiComponent.core();
        core.provideBootstrapperFactory().createBootstrapper().register(CommonUiBootstrap.class).start();
    }

    /**
     * Advances the main looper's clock by millis and runs every task due by then; idle(0) runs
     * only what is already due, such as a posted fragment commit.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static Fragment content(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_content);
    }

    /**
     * The shadow typeface keeps the asset path it was made from, e.g.
     * theme/typefaces/DejaVuSans-Bold.ttf gives DejaVuSans-Bold.ttf. A path without a slash comes
     * back whole, since lastIndexOf gives -1 and substring(0) follows.
     */
    private static String font(TextView view) {
        String path = shadowOf(view.getTypeface()).getFontDescription().getFamilyName();
        return path.substring(path.lastIndexOf('/') + 1);
    }

    @Test
    public void theThemeLoadsFromAssetsAtBootstrapAndThemedViewsShowIt() {
        ThemeFactory theme = ui.provideThemeFactory();
        for (ColorSchemeType type : ColorSchemeType.values()) {
            // 0 is what getColor gives for an unknown name, so a non-zero value shows each scheme
            // type has a colour in the loaded theme.
            assertTrue(type.name(), theme.getColor(type.name()) != 0);
        }
        for (TypographySchemeType type : TypographySchemeType.values()) {
            TypographyScheme typography = theme.getTypography(type.name());
            // Throws if the font file is not among the assets.
            Typeface.createFromAsset(RuntimeEnvironment.getApplication().getAssets(), typography.getFont());
        }

        DialogCustomTitleBinding title = DialogCustomTitleBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()));
        // Bound theme values reach the views only once pending bindings are executed.
        title.executePendingBindings();
        assertEquals(INK, title.dialogCustomTitle.getCurrentTextColor());
        assertEquals("DejaVuSans-Bold.ttf", font(title.dialogCustomTitle));
    }

    @Test
    public void aCustomDialogShowsItsRowsThemedAndCallsBackItsButton() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A LinkedHashMap keeps Limit before Total, so Total is the last row.
        Map<String, String> fields = new LinkedHashMap<>();
        fields.put("Limit", "100 EUR");
        fields.put("Total", "250 EUR");
        List<Dialog> clicked = new ArrayList<>();

        // The primary listener receives the dialog, which clicked collects, and the secondary has
        // none. Auto-close dismisses the dialog after a button is chosen.
        CustomDialog dialog = ui.provideDialogFactory().createCustomDialog(activity)
                .addImage("pin_successful").addTitle("New deposit limit").addMessage("Please confirm it.")
                .addCheckbox("Remember", true).addFieldsWithValues(fields, true)
                .addPrimaryButton("Confirm", clicked::add).addSecondaryButton("Cancel", null)
                .setAutoCloseAfterSelection(true)
                .show();
        // Lets the dialog's posted work run before it is inspected.
        idle(0);

        assertNotNull(dialog);
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown.isShowing());
        ViewGroup frame = shown.findViewById(R.id.custom_dialog_main_frame);
        // The two field rows sit at indices 4 and 5 among the eight children.
        assertEquals(8, frame.getChildCount());
        TextView title = shown.findViewById(R.id.dialog_custom_title);
        assertEquals("New deposit limit", title.getText().toString());
        assertEquals(INK, title.getCurrentTextColor());
        assertEquals(INK_MUTED, ((TextView) shown.findViewById(R.id.dialog_custom_message)).getCurrentTextColor());
        assertTrue(((CheckBox) shown.findViewById(R.id.dialog_custom_checkbox)).isChecked());
        ViewGroup lastRow = (ViewGroup) frame.getChildAt(5);
        // With the flag passed as true, the last row's value is expected in the bold font and the
        // row before it in the regular one.
        assertEquals("250 EUR", ((TextView) lastRow.getChildAt(1)).getText().toString());
        assertEquals("DejaVuSans-Bold.ttf", font((TextView) lastRow.getChildAt(1)));
        assertEquals("DejaVuSans.ttf", font((TextView) ((ViewGroup) frame.getChildAt(4)).getChildAt(1)));

        // The click hands the shown dialog to the primary listener once and, with auto-close,
        // dismisses it.
        shown.findViewById(R.id.dialog_custom_button_primary).performClick();
        assertEquals(List.of(shown), clicked);
        assertFalse(shown.isShowing());
    }

    @Test
    public void navigationFillsMainActivityAndStartsASubFlowWithBackStackAndToolbar() {
        NavigationController navigation = ui.provideNavigationController();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment lobby = new Fragment();
        Fragment games = new Fragment();
        // The first transaction is not on the back stack and the second is, so one back press
        // returns to lobby.
        navigation.setMainContent(new NavigationTransaction(lobby));
        navigation.setMainContent(new NavigationTransaction(games).addToBackStack(true));
        // Fragment commits are posted, so the looper must run before the content is checked.
        idle(0);
        assertSame(games, content(main));
        // The toolbar background carries the brand colour from the theme.
        assertEquals(BRAND, ((ColorDrawable) main.findViewById(R.id.toolbar).getBackground()).getColor());

        main.getOnBackPressedDispatcher().onBackPressed();
        idle(0);
        assertSame(lobby, content(main));

        Fragment limits = new Fragment();
        // A sub flow starts SubActivity by intent instead of replacing main content; building
        // SubActivity from that intent shows the fragment passed here.
        navigation.startSubNavigationFlow(new NavigationTransaction(limits));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SubActivity.class.getName(), next.getComponent().getClassName());
        SubActivity sub = Robolectric.buildActivity(SubActivity.class, next).setup().get();
        idle(0);
        assertSame(limits, content(sub));
        Toolbar toolbar = sub.findViewById(R.id.toolbar);
        assertNotNull(toolbar.getNavigationIcon());
        // The test expects this to land in SubActivity on top of limits, so the up click below has
        // something to pop.
        navigation.setMainContent(new NavigationTransaction(new Fragment()).addToBackStack(true));
        idle(0);
        // Toolbar gives no public getter for its navigation button, so each of its ImageButton
        // children is clicked instead.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        idle(0);
        assertSame(limits, content(sub));
        // With only limits left, popping the back stack finishes SubActivity.
        navigation.popBackStack();
        assertTrue(sub.isFinishing());
    }

    @Test
    public void snackbarLoadingButtonAndLoadingScreenBehave() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup content = main.findViewById(R.id.main_content);
        List<String> events = new ArrayList<>();

        // The colour set through setMessageColor is expected on the snackbar's message text.
        new ThemedSnackbarImpl(main, content, "Saved", Snackbar.LENGTH_LONG)
                .setAction("Undo", v -> events.add("undo")).setMessageColor(BRAND).show();
        idle(0);
        TextView message = main.findViewById(R.id.snackbar_text);
        assertEquals("Saved", message.getText().toString());
        assertEquals(BRAND, message.getCurrentTextColor());
        main.findViewById(R.id.snackbar_action).performClick();
        assertEquals(List.of("undo"), events);

        ThemedLoadingButton button = new ThemedLoadingButton(main);
        content.addView(button);
        button.setStateListener(new ThemedLoadingButton.LoadingButtonStateListener() {
            @Override
            public void onLoadingButtonExit() {
                events.add("exit");
            }

            @Override
            public void onLoadingButtonMinimized() {
                events.add("minimized");
            }
        });
        // The listener goes on the whole button, yet the click below is on its inner btn_action;
        // the recorded click shows it is passed on.
        button.setOnClickListener(v -> events.add("click"));
        idle(0);
        View action = button.findViewById(R.id.btn_action);
        action.performClick();
        // Made before any loading, this exit call adds no exit event to the expected list; only
        // the last one, after loading, does.
        button.doExitAnimation();
        button.doLoadingAnimation();
        // One second is left for each animation to finish before its state is checked.
        idle(1000);
        // While loading, the action is disabled and the loading bar shown; reverting enables the
        // action again.
        assertFalse(action.isEnabled());
        assertEquals(View.VISIBLE, button.findViewById(R.id.loading_bar).getVisibility());
        button.doRevertAnimation();
        idle(1000);
        assertTrue(action.isEnabled());
        button.doLoadingAnimation();
        idle(1000);
        button.doExitAnimation();
        idle(1000);
        // Each loading animation reports minimized once, and exit comes last.
        assertEquals(List.of("undo", "click", "minimized", "minimized", "exit"), events);

        ThemedLoadingScreen loading = new ThemedLoadingScreen(main);
        // Starts hidden so that showing it is a visible change.
        loading.setVisibility(View.GONE);
        content.addView(loading);
        loading.toggleVisibility(main, true);
        idle(0);
        assertEquals(View.VISIBLE, loading.getVisibility());
        loading.toggleVisibility(main, false);
        // Hiding is not immediate: the screen is still visible after 400 ms and gone by 600 ms.
        idle(400);
        assertEquals(View.VISIBLE, loading.getVisibility());
        idle(200);
        assertEquals(View.GONE, loading.getVisibility());
    }
}
