/*
 * Turns terms-and-conditions content into bindable styled text. setText joins the first body
 * string of each content item and parses the result as HTML. It then drops links whose target
 * starts with '#', swaps every other link for a clickable span that reports to a listener,
 * publishes the text and signals the listener. Two optional update texts and their visibility
 * flags appear only once a non-empty value arrives. Injection runs first in the constructor, so
 * the configuration service and theme factory are present before the link colour is read and
 * before any link is clicked.
 */
package obg.customer.login.ui.viewmodel;

import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.util.List;

import javax.inject.Inject;

import obg.common.core.configuration.ConfigurationService;
import obg.common.ui.theme.ThemeFactory;
import obg.common.ui.theme.model.ColorSchemeType;
import obg.content.model.response.BaseTermsAndConditions;
import obg.customer.login.ui.BR;
import obg.customer.login.ui.ioc.CustomerLoginUiDependencyProvider;
import obg.customer.login.ui.listener.TCContentListener;

public class TermsAndConditionsViewModel extends BaseObservable {
    @Inject
    ConfigurationService configurationService;

    @Inject
    ThemeFactory themeFactory;

    /**
     * Primary-button colour from the theme, fixed at construction. It is read only when an
     * underline span draws a link.
     */
    private final int LINK_COLOR;
    private boolean buttonVisibility = false;
    private SpannableStringBuilder text = new SpannableStringBuilder("");
    private String SGAUpdatedText = "";
    private String SGAUpdatedSummaryText = "";
    private boolean sgaUpdateVisibility = false;
    private boolean sgaUpdateSummaryVisibility = false;

    public TermsAndConditionsViewModel() {
        // Must come before the next line, which reads the injected themeFactory.
        CustomerLoginUiDependencyProvider.get().inject(this);

        LINK_COLOR = themeFactory.getColor(ColorSchemeType.ButtonPrimary001.name());
    }

    @Bindable
    public int getButtonVisibility() {
        // Converts the flag into a View visibility constant that a layout can bind directly; false
        // gives GONE, which also frees the space.
        return buttonVisibility ? View.VISIBLE : View.GONE;
    }

    @Bindable
    public String getSgaUpdatedSummaryText() {
        return SGAUpdatedSummaryText;
    }

    @Bindable
    public String getSgaUpdatedText() {
        return SGAUpdatedText;
    }

    @Bindable
    public int getSgaUpdateSummaryVisibility() { return sgaUpdateSummaryVisibility ? View.VISIBLE : View.GONE; }

    @Bindable
    public int getSgaUpdateVisibility() { return sgaUpdateVisibility ? View.VISIBLE : View.GONE; }

    @Bindable
    public SpannableStringBuilder getText() {
        return text;
    }


    private String formatTermsAndConditionText(BaseTermsAndConditions p_TermsAndConditions) {
        StringBuilder termsAndConditionText = new StringBuilder();
        // A null item list yields an empty string. Otherwise only body index 0 of each item is
        // used, appended with no separator, so bodies "<p>A</p>" and "<p>B</p>" become
        // "<p>A</p><p>B</p>".
        List<BaseTermsAndConditions.TextContentItem>  termsAndConditionsContent = p_TermsAndConditions.getTextContentItems();
        if(termsAndConditionsContent != null)
        {
            for (BaseTermsAndConditions.TextContentItem termsAndConditionsContentItem : termsAndConditionsContent) {
                termsAndConditionText.append(termsAndConditionsContentItem.getBody()[0]);
            }
        }
        return termsAndConditionText.toString();
    }

    public void setButtonVisibility(final boolean buttonVisibility) {
        this.buttonVisibility = buttonVisibility;
        notifyPropertyChanged(BR.buttonVisibility);
    }

    public void setSGAUpdatedSummaryText(String p_FormattedWhatHasCham) {
        // Null or empty input is ignored and leaves the previous text in place. Because the
        // visibility setter is only ever called with true, the summary is never hidden again by
        // this class.
        if (p_FormattedWhatHasCham != null && !p_FormattedWhatHasCham.isEmpty()) {
            SGAUpdatedSummaryText = p_FormattedWhatHasCham;
            setSgaUpdateSummaryVisibility(true);
            notifyPropertyChanged(BR.sgaUpdatedSummaryText);
        }
    }

    public void setSGAUpdatedText(String p_ContentText, String p_FormattedWhatHasChg) {
        if (p_ContentText != null && !p_ContentText.isEmpty()) {
            // Only the exact, case-sensitive marker "Sga" enables this text. The parsed HTML is
            // turned into a plain String, so all markup and styling is dropped.
            if (p_FormattedWhatHasChg.equals("Sga")) {
                Spanned htmlText = Html.fromHtml(p_ContentText);
                SGAUpdatedText = new SpannedString(htmlText).toString();
                setSgaUpdateVisibility(true);
                notifyPropertyChanged(BR.sgaUpdatedText);
            }
        }
    }

    public void setText(final BaseTermsAndConditions p_TermsAndConditionsContent, final TCContentListener listener) {
        CharSequence htmlText;
        String stringHtml = formatTermsAndConditionText(p_TermsAndConditionsContent);
        htmlText = Html.fromHtml(stringHtml);

        SpannableStringBuilder spanned = new SpannableStringBuilder(htmlText);

        int startIndex = 0;
        int endIndex = htmlText.length();
        // Collects every link span over the whole parsed text, from 0 to its length.
        URLSpan[] urls = spanned.getSpans(startIndex, endIndex, URLSpan.class);

        for (URLSpan span : urls) {
            // Links whose target starts with '#' lose their span and stay as plain text. All other
            // links are made clickable.
            if (!span.getURL().startsWith("#")) {
                makeLinkClickable(spanned, span, listener);
            } else {
                spanned.removeSpan(span);
            }
        }

        // Replaces the builder reference rather than editing the old one. Binding is notified
        // before the listener hears that the content is loaded.
        this.text = spanned;
        notifyPropertyChanged(BR.text);
        listener.onContentLoaded();
    }

    private void makeLinkClickable(SpannableStringBuilder spanned, URLSpan span, TCContentListener listener) {
        // Range and flags are captured before the URLSpan is removed, so the replacement spans
        // cover the same characters with the same span behaviour.
        int start = spanned.getSpanStart(span);
        int end = spanned.getSpanEnd(span);
        int flags = spanned.getSpanFlags(span);

        ClickableSpan clickable = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                String url = span.getURL();
                // Root-relative links get the part of the web endpoint before "/{{language}}/"
                // prefixed. For example, endpoint "host/{{language}}/x" with link "/terms" gives
                // "host/terms". The endpoint must contain that marker, or indexOf returns -1 and
                // substring throws.
                if(url.startsWith("/")) {
                    String webEndPoint = configurationService.getConfig().getWebEndpoint();

                    url = webEndPoint.substring(0, webEndPoint.indexOf("/{{language}}/")) + url;
                }
                listener.onURLClicked(url);
            }
        };
        spanned.setSpan(clickable, start, end, flags);

        // For one configured app name only, links also get an underline span painted in
        // LINK_COLOR. Other apps keep the default ClickableSpan look.
        if (configurationService.getConfig().getAppName().equalsIgnoreCase("CasinoWinner")) {
            UnderlineSpan underlineSpan = new UnderlineSpan(){
                @Override
                public void updateDrawState(TextPaint tp) {
                    tp.setColor(LINK_COLOR);
                }
            };
            spanned.setSpan(underlineSpan, start, end, flags);
        }

        // The original span is removed so that only the custom click handler reacts. The handler
        // still holds the span and reads its URL on each click.
        spanned.removeSpan(span);
    }

    private void setSgaUpdateSummaryVisibility(final boolean sgaUpdateSummaryVisibility) {
        this.sgaUpdateSummaryVisibility = sgaUpdateSummaryVisibility;
        notifyPropertyChanged(BR.sgaUpdateSummaryVisibility);
    }

    private void setSgaUpdateVisibility(final boolean sgaUpdateVisibility) {
        this.sgaUpdateVisibility = sgaUpdateVisibility;
        notifyPropertyChanged(BR.sgaUpdateVisibility);
    }
}
