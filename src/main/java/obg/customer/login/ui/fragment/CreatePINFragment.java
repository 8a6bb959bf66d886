/*
 * Runs a two-step PIN entry screen: four digits are typed into a select field, the screen slides
 * to a confirm field, and once four confirm digits are typed the two values are compared. A
 * property-changed callback on the view model redraws the dot row of whichever step is active, and
 * reaching four digits drives either the step change or the comparison. The shared flags
 * selectPinActive and animationRunning decide whether back and toolbar-up leave the screen or
 * slide back to the first step, and they ignore both while a slide runs. On a match an attempt
 * count is saved and navigation moves on, chosen by the logged-in argument; on a mismatch the
 * confirm row shakes, the device vibrates and the confirmation is cleared.
 */
package obg.customer.login.ui.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ShapeDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Observable;

import com.global.ui.fragment.TabContent;
import com.global.ui.view.BackPressEditText;

import obg.authentication.service.PINService;
import obg.common.core.locale.LocaleService;
import obg.common.ui.drawable.DrawableFactory;
import obg.common.ui.iconify.iconfont.IconFont;
import obg.common.ui.navigation.NavigationController;
import obg.common.ui.navigation.NavigationTransaction;
import obg.common.ui.theme.ThemeFactory;
import obg.common.ui.theme.model.ColorSchemeType;
import obg.common.ui.view.ThemedImageView;
import obg.customer.login.ui.BR;
import obg.customer.login.ui.R;
import obg.customer.login.ui.databinding.FragmentCreatePinBinding;
import obg.customer.login.ui.ioc.CustomerLoginUiDependencyProvider;
import obg.customer.login.ui.model.LoginCredentials;
import obg.customer.login.ui.viewmodel.CreatePINViewModel;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Fragment whose injected fields are set in its constructor, so they are ready before any
 * lifecycle callback uses them.
 */
public class CreatePINFragment extends TabContent
{
    /**
     * Argument key read in onCreateView; when true the activity title becomes the edit-PIN string,
     * taking precedence over verification.
     */
    public static final String EXTRA_IS_EDITING = "isEditing";

    /**
     * Argument key; when true and not editing, the verify-PIN title is used, and the flag is
     * forwarded to VerifyAccountFragment under the same literal key.
     */
    public static final String EXTRA_IS_VERIFY_PIN = "isVerifyPin";

    /**
     * Argument key; when true a matched PIN is stored with the passed credentials and
     * PINCreatedFragment is shown instead of VerifyAccountFragment.
     */
    public static final String EXTRA_LOGGED_IN = "loggedIn";

    private static final Logger log = LoggerFactory.getLogger(CreatePINFragment.class);

    /**
     * Used twice: as the vibration length in milliseconds and as the delay in milliseconds before
     * the confirm entry is cleared after a mismatch.
     */
    private static final int WRONG_PIN_TIMER = 500;

    private FragmentCreatePinBinding binding;

    /**
     * Dot views in digit order; dot i shows the filled drawable when more than i digits have been
     * typed.
     */
    private ThemedImageView selectPinDots[];

    private ThemedImageView confirmPinDots[];

    private CreatePINViewModel model;

    private LoginCredentials loginCredentials;

    private boolean isLoggedIn = false;

    private boolean isEditing = false;

    private boolean isVerification = false;

    /**
     * True while the select step is shown; flipped only at the end of each slide animation, not at
     * its start.
     */
    private boolean selectPinActive = true;

    /**
     * Set when a slide starts and cleared when the incoming frame's animation ends; while set,
     * back and toolbar-up presses do nothing.
     */
    private boolean animationRunning = false;

    private ShapeDrawable filledPinDotDrawable;

    private ShapeDrawable unfilledPinDotDrawable;

    /**
     * Injected fields are package-private so CreatePINFragment_MembersInjector can assign them
     * directly.
     */
    PINService pinService;

    InputMethodManager inputMethodManager;

    ThemeFactory themeFactory;

    DrawableFactory drawableFactory;

    NavigationController navigationController;

    SharedPreferences sharedPreferences;

    LocaleService localeService;

    public CreatePINFragment()
    {
        // Injecting in the constructor sets every dependency field before onCreateView reads them.
        CustomerLoginUiDependencyProvider.get().inject(this);
    }

    /**
     * Gives the toolbar up action the same behaviour as the keyboard back callback; it is
     * reinstalled from onHiddenChanged when the fragment is shown again.
     */
    private void setToolbarUp()
    {
        navigationController.setToolbarUpAction(new Runnable()
        {
            @Override
            public void run()
            {
                if (!animationRunning)
                {
                    if (selectPinActive)
                    {
                        navigationController.popBackStack();
                    }
                    else
                    {
                        animateToSelectPin();
                    }
                }
            }
        });
    }

    private void setupCreatePinView()
    {
        // Both arrays fix the PIN length at four, and the update methods compare against the
        // literal 4, so the two must change together.
        selectPinDots = new ThemedImageView[4];
        selectPinDots[0] = binding.selectPinDotOne;
        selectPinDots[1] = binding.selectPinDotTwo;
        selectPinDots[2] = binding.selectPinDotThree;
        selectPinDots[3] = binding.selectPinDotFour;

        confirmPinDots = new ThemedImageView[4];
        confirmPinDots[0] = binding.confirmPinDotOne;
        confirmPinDots[1] = binding.confirmPinDotTwo;
        confirmPinDots[2] = binding.confirmPinDotThree;
        confirmPinDots[3] = binding.confirmPinDotFour;

        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);

        final BackPressEditText.ActionCallback backButtonCallback = new BackPressEditText.ActionCallback()
        {
            @Override
            public void onImeBack(final BackPressEditText ctrl)
            {
                if (!animationRunning)
                {
                    if (selectPinActive)
                    {
                        navigationController.popBackStack();
                    }
                    else
                    {
                        animateToSelectPin();
                    }
                }
            }
        };

        // One callback serves both fields because it checks selectPinActive rather than which
        // field fired.
        binding.selectPinCodeEditText.setBackPressedListener(backButtonCallback);
        binding.confirmPinCodeEditText.setBackPressedListener(backButtonCallback);

        // Converts 12 dp to pixels for the screen density, truncated to int; e.g. 12 dp at density
        // 2.0 gives 24 px.
        final int size = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getContext().getResources().getDisplayMetrics());

        unfilledPinDotDrawable = drawableFactory.getColoredOvalShape(size, size, themeFactory.getColor(ColorSchemeType.PINFeedback001.name()));
        filledPinDotDrawable = drawableFactory.getColoredOvalShape(size, size, themeFactory.getColor(ColorSchemeType.PINFeedback002.name()));

        // Draws both rows empty; a count of 0 triggers neither the step change nor validation.
        updateConfirmPinDots(0);
        updateSelectPinDots(0);
    }

    private void showWrongPin()
    {
        final Animation shake = AnimationUtils.loadAnimation(getContext(), R.anim.shake);

        binding.confirmPinDotsGroup.startAnimation(shake);

        final Vibrator v = (Vibrator)getContext().getSystemService(Context.VIBRATOR_SERVICE);
        v.vibrate(WRONG_PIN_TIMER);
    }

    /**
     * Fills the first digitCount dots and clears the rest: i grows only on filled dots, so once
     * digitCount <= i every later dot is unfilled. E.g. digitCount 2 fills dots 0 and 1 (i becomes
     * 2) and clears dots 2 and 3. Exactly four digits triggers validatePins.
     */
    private void updateConfirmPinDots(final int digitCount)
    {
        int i = 0;

        for (final ImageView imageview : confirmPinDots)
        {
            if (digitCount == 0 || digitCount <= i)
            {
                imageview.setImageDrawable(unfilledPinDotDrawable);
            }
            else
            {
                imageview.setImageDrawable(filledPinDotDrawable);
                i++;
            }
        }

        if (digitCount == 4)
        {
            validatePins();
        }
    }

    /**
     * Same filling rule as the confirm row; exactly four digits starts the slide to the confirm
     * step.
     */
    private void updateSelectPinDots(final int digitCount)
    {
        int i = 0;

        for (final ImageView imageview : selectPinDots)
        {
            if (digitCount == 0 || digitCount <= i)
            {
                imageview.setImageDrawable(unfilledPinDotDrawable);
            }
            else
            {
                imageview.setImageDrawable(filledPinDotDrawable);
                i++;
            }
        }

        if (digitCount == 4)
        {
            animateToConfirmPin();
        }
    }

    private void validatePins()
    {
        final String selectPin = model.getPin();
        final String confirmPin = model.getPinConfirmation();

        if (selectPin.equals(confirmPin))
        {
            final int attempts;

            // The attempt count saved on every successful match depends on the locale language: 3
            // when it equals "pe", otherwise 5.
            if (localeService.getLanguage().equals("pe"))
            {
                attempts = 3;
            }
            else
            {
                attempts = 5;
            }

            // Saved under the literal key REMAINING_ATTEMPTS; apply() writes to disk
            // asynchronously.
            sharedPreferences.edit().putInt("REMAINING_ATTEMPTS", attempts).apply();

            // Not logged in: the PIN and the verification flag are passed to
            // VerifyAccountFragment, shown with addToBackStack(false) and slide animations.
            if (!isLoggedIn)
            {
                final Bundle bundle = new Bundle();
                bundle.putString("pin", confirmPin);
                bundle.putBoolean("isVerifyPin", isVerification);

                final VerifyAccountFragment fragment = new VerifyAccountFragment();
                fragment.setArguments(bundle);

                inputMethodManager.hideSoftInputFromWindow(binding.confirmPinCodeEditText.getWindowToken(), InputMethodManager.HIDE_IMPLICIT_ONLY);

                navigationController.setMainContent(new NavigationTransaction(fragment).setTransactionActions(5).addToBackStack(false).enterAnimation(R.anim.slide_left_in).exitAnimation(R.anim.slide_left_out).popEnterAnimation(R.anim.slide_right_in).popExitAnimation(R.anim.slide_right_out));
            }
            else
            {
                // Logged in: the credentials from the loginCredentials argument are stored with
                // the new PIN before PINCreatedFragment is shown.
                inputMethodManager.hideSoftInputFromWindow(binding.confirmPinCodeEditText.getWindowToken(), 0);

                pinService.storeLoginCredentials(loginCredentials.getUsername(), loginCredentials.getPassword(), confirmPin);
                final Bundle bundle = new Bundle();
                bundle.putString("pin", confirmPin);

                final PINCreatedFragment createdFragment = new PINCreatedFragment();
                createdFragment.setArguments(bundle);

                navigationController.setMainContent(new NavigationTransaction(createdFragment).enterAnimation(R.anim.slide_in_from_bottom));
            }
        }
        else
        {
            showWrongPin();
            // The reset waits WRONG_PIN_TIMER so the filled dots stay visible while the row
            // shakes; clearing then fires the property callback, which redraws the confirm row
            // empty.
            new Handler().postDelayed(new Runnable()
            {
                @Override
                public void run()
                {
                    resetConfirmPin();
                }
            }, WRONG_PIN_TIMER);
        }
    }

    /**
     * Slides the confirm frame out to the right and the select frame in, clearing both entries;
     * reached from back or toolbar-up while the confirm step is active.
     */
    public void animateToSelectPin()
    {
        animationRunning = true;

        final Animation outAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_right_out);

        outAnimation.setAnimationListener(new Animation.AnimationListener()
        {
            @Override
            public void onAnimationStart(final Animation animation)
            {
            }

            @Override
            public void onAnimationEnd(final Animation animation)
            {
                // The confirm frame is hidden and emptied only once it has slid out, so its dots
                // stay visible during the slide.
                binding.confirmPinMainFrame.setVisibility(View.GONE);
                model.setPinConfirmation("");
                updateConfirmPinDots(0);
            }

            @Override
            public void onAnimationRepeat(final Animation animation)
            {
            }
        });

        binding.confirmPinMainFrame.startAnimation(outAnimation);

        final Animation inAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_right_in);

        inAnimation.setAnimationListener(new Animation.AnimationListener()
        {
            @Override
            public void onAnimationStart(final Animation animation)
            {
                // Clearing the PIN fires the property callback while selectPinActive is still
                // false, so that callback redraws the confirm row; the explicit call is what
                // empties the select row.
                model.setPin("");
                updateSelectPinDots(0);
                binding.selectPinMainFrame.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(final Animation animation)
            {
                animationRunning = false;

                navigationController.setToolbarIcon(IconFont.close);

                if (binding.selectPinCodeEditText.requestFocus())
                {
                    getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                    binding.confirmPinCodeEditText.clearFocus();
                }

                // Set last, so confirm-field changes keep routing to the confirm row until the
                // slide has finished.
                selectPinActive = true;
            }

            @Override
            public void onAnimationRepeat(final Animation animation)
            {
            }
        });

        binding.selectPinMainFrame.startAnimation(inAnimation);
    }

    /**
     * Slides the select frame out to the left and the confirm frame in; unlike the reverse slide
     * it clears neither entry, so the selected PIN stays in the model for validatePins.
     */
    private void animateToConfirmPin()
    {
        animationRunning = true;

        final Animation outAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_left_out);

        outAnimation.setAnimationListener(new Animation.AnimationListener()
        {
            @Override
            public void onAnimationStart(final Animation animation)
            {
            }

            @Override
            public void onAnimationEnd(final Animation animation)
            {
                binding.selectPinMainFrame.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(final Animation animation)
            {
            }
        });

        binding.selectPinMainFrame.startAnimation(outAnimation);

        final Animation inAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_left_in);

        inAnimation.setAnimationListener(new Animation.AnimationListener()
        {
            @Override
            public void onAnimationStart(final Animation animation)
            {
                binding.confirmPinMainFrame.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(final Animation animation)
            {
                animationRunning = false;

                navigationController.setToolbarIcon(IconFont.back);

                if (binding.confirmPinCodeEditText.requestFocus())
                {
                    getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                    binding.selectPinCodeEditText.clearFocus();
                }

                // From here property changes are routed to updateConfirmPinDots.
                selectPinActive = false;
            }

            @Override
            public void onAnimationRepeat(final Animation animation)
            {
            }
        });

        binding.confirmPinMainFrame.startAnimation(inAnimation);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState)
    {
        // set major elements
        binding = FragmentCreatePinBinding.inflate(inflater, container, false);

        // A new view model per view, so both entries start empty whenever the view is recreated.
        model = new CreatePINViewModel();
        binding.setViewModel(model);

        final Bundle bundle = getArguments();

        // Without arguments every flag keeps its false default and loginCredentials stays null.
        if (bundle != null)
        {
            loginCredentials = (LoginCredentials)bundle.getSerializable("loginCredentials");
            isLoggedIn = bundle.getBoolean(EXTRA_LOGGED_IN, false);
            isEditing = bundle.getBoolean(EXTRA_IS_EDITING, false);
            isVerification = bundle.getBoolean(EXTRA_IS_VERIFY_PIN, false);
        }

        if (isEditing)
        {
            getActivity().setTitle(getString(R.string.customer_edit_pin));
        }
        else if (isVerification)
        {
            getActivity().setTitle(getString(R.string.customer_verify_pin));
        }
        else
        {
            getActivity().setTitle(getString(R.string.customer_confirmpin_title));
        }

        navigationController.setToolbarIcon(IconFont.close);
        setToolbarUp();

        // set secondary elements
        model.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback()
        {
            @Override
            public void onPropertyChanged(final Observable sender, final int propertyId)
            {
                // Either property change redraws only the active step's row, reading the length
                // from that step's own property.
                if ((propertyId == BR.pin) || (propertyId == BR.pinConfirmation))
                {
                    if (selectPinActive)
                    {
                        updateSelectPinDots(model.getPin().length());
                    }
                    else
                    {
                        updateConfirmPinDots(model.getPinConfirmation().length());
                    }
                }
            }
        });

        // Needs the binding created above; it also draws both rows empty.
        setupCreatePinView();

        return binding.getRoot();
    }

    @Override
    public void onDestroyView()
    {
        inputMethodManager.hideSoftInputFromWindow(binding.confirmPinCodeEditText.getWindowToken(), 0);

        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(final boolean hidden)
    {
        super.onHiddenChanged(hidden);

        // When shown again only the confirmation is cleared and redrawn; the selected PIN and the
        // active step are kept, and the up action and keyboard are restored.
        if (!hidden)
        {
            model.setPinConfirmation("");
            updateConfirmPinDots(0);
            setToolbarUp();
            inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
        }
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // findFocus() returns the focused view inside the root, or null when none has focus.
        inputMethodManager.showSoftInput(binding.getRoot().findFocus(), InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Clearing fires the property callback, which redraws the confirm row when that step is
     * active.
     */
    public void resetConfirmPin()
    {
        model.setPinConfirmation("");
    }
}
