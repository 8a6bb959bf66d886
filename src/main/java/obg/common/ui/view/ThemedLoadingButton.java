/*
 * Button that morphs between a full-width action button and a small loading indicator, driven by
 * the EXPANDED, LOADING and GONE states. initButton injects the ThemeFactory, inflates the binding
 * and builds two backgrounds: a ripple for normal use and a plain GradientDrawable that the
 * animations reshape. It then posts the setup of the loading and revert animators so they can read
 * laid-out widths. doLoadingAnimation, doRevertAnimation and doExitAnimation each start only from
 * their matching state and advance buttonState. A LoadingButtonStateListener hears when the button
 * has shrunk and when the exit finishes.
 */
package obg.common.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import obg.common.ui.R;
import obg.common.ui.databinding.ThemedLoadingButtonBinding;
import obg.common.ui.ioc.CommonUiDependencyProvider;
import obg.common.ui.theme.ThemeFactory;
import obg.common.ui.theme.model.ColorSchemeType;
import obg.common.ui.theme.model.TypographyScheme;
import obg.common.ui.theme.model.TypographySchemeType;
import obg.common.ui.util.UICheckUtil;

public class ThemedLoadingButton extends FrameLayout {
    private ThemedLoadingButtonBinding binding;
    private Drawable defaultBackground;
    /**
     * Shape placed on btnAction while loading; its corner radius changes on every animation frame,
     * and it is rebuilt after each revert.
     */
    private GradientDrawable transformableBackground;
    private AnimatorSet loadingAnimation;
    private AnimatorSet revertAnimation;
    private LoadingButtonStateListener listener;
    /**
     * Flat gray that setEnabled(false) paints in place of defaultBackground.
     */
    private int disabledOverlay;
    /**
     * Running corner radius shared by both width animators: loading adds 4 per frame, and revert
     * subtracts 8 per frame down to a floor of 8.
     */
    private float cornerRadii;
    private AnimatorSet exitAnimation;
    private ButtonState buttonState;
    private Context ctx;
    ThemeFactory themeFactory;

    public ThemedLoadingButton(Context context) {
        super(context);
        initButton(context);
    }

    public ThemedLoadingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initButton(context);
    }

    public ThemedLoadingButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initButton(context);
    }

    public ThemedLoadingButton(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        initButton(context);
    }

    /**
     * Wraps a rounded shape in the primary button color in a RippleDrawable. It needs ctx and
     * themeFactory already set, so initButton must assign both before calling it.
     */
    private Drawable createDefaultBackground() {
        int backgroundColor = getButtonNormalColor();
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(backgroundColor);
        shape.setCornerRadius(6);

        TypedValue rippleTypedValue = new TypedValue();
        ctx.getTheme().resolveAttribute(R.attr.colorControlHighlight, rippleTypedValue, true);
        // The single empty state array matches every state, so the ripple uses the theme's
        // colorControlHighlight whatever state the button is in.
        ColorStateList rippleColor = new ColorStateList(new int[][]{new int[]{}}, new int[]{rippleTypedValue.data});
        RippleDrawable rippleDrawable = new RippleDrawable(rippleColor, shape, null);
        return rippleDrawable;
    }

    private void createTransformableBackground() {
        int backgroundColor = getButtonNormalColor();
        transformableBackground = new GradientDrawable();
        transformableBackground.setColor(backgroundColor);
        transformableBackground.setCornerRadius(8);
    }

    /**
     * Reads ButtonPrimary001 from the theme and treats 0 as missing, falling back to opaque white;
     * a theme value that really is 0 also ends up as white.
     */
    private int getButtonNormalColor() {
        int backgroundColor;
        int bgColor = themeFactory.getColor(ColorSchemeType.ButtonPrimary001.name());
        if (bgColor != 0) {
            backgroundColor = bgColor;
        } else {
            backgroundColor = Color.parseColor("#FFFFFF");
        }
        return backgroundColor;
    }

    private void initButton(Context context) {
        // In the layout editor everything is skipped, including inflation, so binding stays null
        // there.
        if (isInEditMode()) return;

        // Injection must come before the background builders because both of them call
        // themeFactory.
        CommonUiDependencyProvider.get().inject(this);
        ctx = context;
        // attachToParent is true, so the inflated views become children of this FrameLayout.
        binding = ThemedLoadingButtonBinding.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE), this, true);
        defaultBackground = createDefaultBackground();
        createTransformableBackground();
        binding.btnAction.setBackground(defaultBackground);
        disabledOverlay = ContextCompat.getColor(context, android.R.color.darker_gray);
        // The running radius starts at 8, matching the radius that createTransformableBackground
        // sets.
        cornerRadii = 8;
        // These setup calls only post work, so loadingAnimation and revertAnimation exist only
        // after the posted runnables have run; doLoadingAnimation and doRevertAnimation need that
        // to have happened.
        setupLoadingAnimation();
        setupRevertAnimation();
        setupExitAnimation();
        // The starting state allows only doLoadingAnimation to do anything.
        buttonState = ButtonState.EXPANDED;
    }

    /**
     * Sets only the text color, and only when the theme returns a nonzero color; a 0 result leaves
     * the current color in place.
     */
    @BindingAdapter("obgColorScheme")
    public static void setColorScheme(ThemedLoadingButton button, ColorSchemeType colorSchemeType) {
        int c = button.themeFactory.getColor(colorSchemeType.name());
        if (c != 0) {
            // Apply read color to the button.
            button.binding.btnAction.setTextColor(c);
        }
    }

    /**
     * Loads the font file named by the scheme from assets and applies its size;
     * TextView.setTextSize(float) reads that size as scaled pixels.
     */
    @BindingAdapter("obgTypography")
    public static void setTypography(ThemedLoadingButton view, TypographySchemeType typographySchemeType) {
        TypographyScheme t = view.themeFactory.getTypography(typographySchemeType.name());
        if (t != null) {
            Typeface tf = Typeface.createFromAsset(view.getContext().getAssets(), t.getFont());
            view.binding.btnAction.setTypeface(tf);
            view.binding.btnAction.setTextSize(t.getSize());
        }
    }

    /**
     * Two-phase exit: both views grow to 1.25x over 300 ms with acceleration, then collapse to
     * scale 0 over 200 ms. playSequentially makes the collapse start only after the growth ends.
     */
    private void setupExitAnimation() {
        PropertyValuesHolder pvhX = PropertyValuesHolder.ofFloat("scaleX", 1.25f);
        PropertyValuesHolder pvhY = PropertyValuesHolder.ofFloat("scaleY", 1.25f);

        ObjectAnimator growBtn = ObjectAnimator.ofPropertyValuesHolder(binding.btnAction, pvhX, pvhY);
        ObjectAnimator growLoadingBar = ObjectAnimator.ofPropertyValuesHolder(binding.loadingBar, pvhX, pvhY);

        AnimatorSet growBtnLbSet = new AnimatorSet();
        growBtnLbSet.setInterpolator(new AccelerateInterpolator());
        growBtnLbSet.setDuration(300);
        growBtnLbSet.playTogether(growBtn, growLoadingBar);

        // The holder variables are reassigned for the shrink phase; the grow animators were
        // already built from the 1.25 holders.
        pvhX = PropertyValuesHolder.ofFloat("scaleX", 0f);
        pvhY = PropertyValuesHolder.ofFloat("scaleY", 0f);

        ObjectAnimator shrinkBtn = ObjectAnimator.ofPropertyValuesHolder(binding.btnAction, pvhX, pvhY);
        ObjectAnimator shrinkLoadingBar = ObjectAnimator.ofPropertyValuesHolder(binding.loadingBar, pvhX, pvhY);

        AnimatorSet shrinkBtnLbSet = new AnimatorSet();
        shrinkBtnLbSet.setDuration(200);
        shrinkBtnLbSet.playTogether(shrinkBtn, shrinkLoadingBar);

        exitAnimation = new AnimatorSet();
        exitAnimation.playSequentially(growBtnLbSet, shrinkBtnLbSet);
        exitAnimation.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                // The exit callback fires only when a listener is set and
                // UICheckUtil.isActivityAlive(ctx) reports true.
                if (listener != null && UICheckUtil.isActivityAlive(ctx)) {
                    listener.onLoadingButtonExit();
                }
            }
        });
    }

    /**
     * Posting defers the setup until after layout so getWidth returns measured sizes. The start
     * and end widths are fixed when the runnable runs, not when the animation starts.
     */
    private void setupLoadingAnimation() {
        post(new Runnable() {
            @Override
            public void run() {
                // The width moves from btnAction's width to loadingBar's width, for example 320 px
                // down to 48 px over 400 ms.
                ValueAnimator widthAnimator = ValueAnimator.ofInt(binding.btnAction.getWidth(), binding.loadingBar.getWidth());
                widthAnimator.setDuration(400);
                widthAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animator) {
                        int animatedValue = (Integer) animator.getAnimatedValue();
                        ViewGroup.LayoutParams layoutParams = binding.btnAction.getLayoutParams();
                        layoutParams.width = animatedValue;
                        binding.btnAction.setLayoutParams(layoutParams);
                        // The radius grows by 4 per frame, not per unit of time, so the end shape
                        // depends on frame count: 24 frames at 60 fps take it from 8 to 104.
                        cornerRadii += 4.0;
                        transformableBackground.setCornerRadius(cornerRadii);
                        // Setting the background again on each frame keeps btnAction on the shape
                        // that is being reshaped.
                        binding.btnAction.setBackground(transformableBackground);
                    }
                });
                // The text fades from white to transparent over 200 ms, hiding the label while the
                // button narrows.
                int colorFrom = ContextCompat.getColor(ctx, android.R.color.white);
                int colorTo = ContextCompat.getColor(ctx, android.R.color.transparent);
                ValueAnimator colorAnimationText = ValueAnimator.ofObject(new ArgbEvaluator(), colorFrom, colorTo);
                colorAnimationText.setDuration(200);
                colorAnimationText.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animator) {
                        binding.btnAction.setTextColor((Integer) animator.getAnimatedValue());
                    }
                });

                // Only the end value is given, so the bar's alpha animates from its current value
                // up to 1.
                ObjectAnimator animator = ObjectAnimator.ofFloat(binding.loadingBar, "alpha", 1f);
                animator.setDuration(300);

                loadingAnimation = new AnimatorSet();
                loadingAnimation.playTogether(widthAnimator, colorAnimationText, animator);
                // An interpolator set on the AnimatorSet is applied to all three child animators.
                loadingAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
                loadingAnimation.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animator) {
                        if (listener != null) {
                            listener.onLoadingButtonMinimized();
                        }
                    }

                    @Override
                    public void onAnimationStart(Animator animator) {
                        // The button is disabled when the animation starts so clicks cannot start
                        // it again, and the bar becomes visible before it fades in.
                        binding.btnAction.setEnabled(false);
                        binding.loadingBar.setVisibility(VISIBLE);
                    }
                });
            }
        });
    }

    /**
     * Mirrors the loading animation: the width grows from loadingBar's width back to this layout's
     * full width over 300 ms, while the text and bar fade the other way.
     */
    private void setupRevertAnimation() {
        post(new Runnable() {
            @Override
            public void run() {
                ValueAnimator widthAnimator = ValueAnimator.ofInt(binding.loadingBar.getWidth(), getWidth());
                widthAnimator.setDuration(300);
                widthAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animator) {
                        int animatedValue = (Integer) animator.getAnimatedValue();
                        ViewGroup.LayoutParams layoutParams = binding.btnAction.getLayoutParams();
                        layoutParams.width = animatedValue;
                        binding.btnAction.setLayoutParams(layoutParams);
                        // The radius drops by 8 per frame but never below 8: from 104 it reaches 8
                        // after 12 frames and stays there. The shape is already btnAction's
                        // background from the loading phase, so only its radius is changed.
                        if (cornerRadii > 8) {
                            cornerRadii -= 8.0;
                        } else {
                            cornerRadii = 8f;
                        }
                        transformableBackground.setCornerRadius(cornerRadii);
                    }
                });
                int colorFrom = ContextCompat.getColor(ctx, android.R.color.transparent);
                int colorTo = ContextCompat.getColor(ctx, android.R.color.white);
                ValueAnimator colorAnimationText = ValueAnimator.ofObject(new ArgbEvaluator(), colorFrom, colorTo);
                colorAnimationText.setDuration(200);
                colorAnimationText.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animator) {
                        binding.btnAction.setTextColor((Integer) animator.getAnimatedValue());
                    }
                });

                // The bar fades out over 100 ms, faster than the 200 ms text fade-in.
                ObjectAnimator animator = ObjectAnimator.ofFloat(binding.loadingBar, "alpha", 0f);
                animator.setDuration(100);
                revertAnimation = new AnimatorSet();
                revertAnimation.playTogether(widthAnimator, colorAnimationText, animator);
                revertAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
                revertAnimation.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animator) {
                        // At the end the button is re-enabled, the ripple background is restored
                        // and the bar is hidden. A fresh radius-8 shape then replaces the one
                        // reshaped during the run.
                        binding.btnAction.setEnabled(true);
                        binding.btnAction.setBackground(defaultBackground);
                        binding.loadingBar.setVisibility(INVISIBLE);
                        createTransformableBackground();
                    }
                });
            }
        });
    }

    /**
     * Cancels whichever animators exist; the null checks cover calls made before the posted setup
     * has run. buttonState is left unchanged.
     */
    public void cancelAnimation() {
        if (loadingAnimation != null) {
            loadingAnimation.cancel();
        }
        if (revertAnimation != null) {
            revertAnimation.cancel();
        }
        if (exitAnimation != null) {
            exitAnimation.cancel();
        }
    }

    /**
     * Runs only from LOADING and moves to GONE. No do method starts anything from GONE, because
     * each one checks for EXPANDED or LOADING.
     */
    public void doExitAnimation() {
        if (buttonState == ButtonState.LOADING) {
            exitAnimation.start();
            buttonState = ButtonState.GONE;
        }
    }

    public void doLoadingAnimation() {
        // The shape is swapped in before starting so the width animation reshapes it from the
        // first frame. The state becomes LOADING at once, not when the animation ends.
        if (buttonState == ButtonState.EXPANDED) {
            binding.btnAction.setBackground(transformableBackground);
            loadingAnimation.start();
            buttonState = ButtonState.LOADING;
        }
    }

    public void doRevertAnimation() {
        // Runs only from LOADING; the state goes back to EXPANDED as soon as the animation starts.
        if (buttonState == ButtonState.LOADING) {
            revertAnimation.start();
            buttonState = ButtonState.EXPANDED;
        }
    }

    /**
     * Only btnAction is enabled or disabled; super.setEnabled is not called, so this layout keeps
     * its own enabled state.
     */
    @Override
    public void setEnabled(boolean enabled) {
        binding.btnAction.setEnabled(enabled);
        if (enabled) {
            binding.btnAction.setBackground(defaultBackground);
        } else {
            binding.btnAction.setBackgroundColor(disabledOverlay);
        }
    }

    /**
     * The click listener is registered on btnAction, not on this layout.
     */
    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        binding.btnAction.setOnClickListener(listener);
    }

    /**
     * There is one listener slot, so a later call replaces the earlier listener; null stops
     * callbacks, because both notifications check for null.
     */
    public void setStateListener(LoadingButtonStateListener listener) {
        this.listener = listener;
    }

    public void setText(CharSequence text) {
        binding.btnAction.setText(text);
    }

    /**
     * EXPANDED goes to LOADING through doLoadingAnimation; LOADING goes back to EXPANDED through
     * revert or on to GONE through exit, and GONE is final.
     */
    private enum ButtonState {
        EXPANDED, LOADING, GONE
    }

    /**
     * onLoadingButtonMinimized fires when the loading animation ends. onLoadingButtonExit fires
     * when the exit ends and the activity is still alive.
     */
    public interface LoadingButtonStateListener {
        void onLoadingButtonExit();

        void onLoadingButtonMinimized();
    }
}
