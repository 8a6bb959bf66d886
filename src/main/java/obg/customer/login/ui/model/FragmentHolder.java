/*
 * Pairs a fragment with a title string and a content description string, with value-style equality
 * over all three fields. Every field can be changed through a setter, and equals and hashCode read
 * the current values. Changing a holder after it has been put in a hash-based collection can
 * therefore make it unfindable. The canEqual hook lets a subclass that adds state refuse equality
 * with plain holders, so equals stays symmetric.
 */
package obg.customer.login.ui.model;

import androidx.fragment.app.Fragment;

/**
 * The type Fragment holder.
 */
public class FragmentHolder {
    /**
     * Any of the three fields may be null; equals, hashCode and toString all handle null without
     * throwing.
     */
    private String title;
    private Fragment fragment;
    private String contentDescription;

    /**
     * Instantiates a new Fragment holder.
     *
     * @param title              the title
     * @param fragment           the fragment
     * @param contentDescription the content description
     */
    public FragmentHolder(String title, Fragment fragment, String contentDescription) {
        this.title = title;
        this.fragment = fragment;
        this.contentDescription = contentDescription;
    }

    /**
     * Gets title.
     *
     * @return the title
     */
    public String getTitle() {
        return this.title;
    }

    /**
     * Gets fragment.
     *
     * @return the fragment
     */
    public Fragment getFragment() {
        return this.fragment;
    }

    /**
     * Gets content description.
     *
     * @return the content description
     */
    public String getContentDescription() {
        return this.contentDescription;
    }

    /**
     * Each setter changes a field that equals and hashCode depend on.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public void setContentDescription(String contentDescription) {
        this.contentDescription = contentDescription;
    }

    /**
     * Builds the text through the getters, so a subclass overriding a getter changes the output; a
     * null field prints as null.
     */
    public String toString() {
        return "FragmentHolder(title=" + this.getTitle() + ", fragment=" + this.getFragment() + ", contentDescription=" + this.getContentDescription() + ")";
    }

    /**
     * Checks identity, then type, then canEqual on the other object, then compares title, fragment
     * and content description in that order, returning false at the first mismatch.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof FragmentHolder)) {
            return false;
        } else {
            FragmentHolder other = (FragmentHolder)o;
            // Asking the other object, not this one, lets a subclass that overrides canEqual
            // reject a plain FragmentHolder, so a.equals(b) and b.equals(a) agree.
            if (!other.canEqual(this)) {
                return false;
            } else {
                // A match on either branch breaks out of the labeled block past the return false.
                // Reaching the end of the block means the titles differ, for example null against
                // "Login" or "A" against "B".
                checkTitle: {
                    Object this$title = this.getTitle();
                    Object other$title = other.getTitle();
                    if (this$title == null) {
                        if (other$title == null) {
                            break checkTitle;
                        }
                    } else if (this$title.equals(other$title)) {
                        break checkTitle;
                    }

                    return false;
                }

                Object this$fragment = this.getFragment();
                Object other$fragment = other.getFragment();
                // Two null fragments count as equal; otherwise the fragment's own equals decides.
                if (this$fragment == null) {
                    if (other$fragment != null) {
                        return false;
                    }
                } else if (!this$fragment.equals(other$fragment)) {
                    return false;
                }

                Object this$contentDescription = this.getContentDescription();
                Object other$contentDescription = other.getContentDescription();
                if (this$contentDescription == null) {
                    if (other$contentDescription != null) {
                        return false;
                    }
                } else if (!this$contentDescription.equals(other$contentDescription)) {
                    return false;
                }

                return true;
            }
        }
    }

    /**
     * A subclass that adds fields should override this to accept only its own type.
     */
    protected boolean canEqual(Object other) {
        return other instanceof FragmentHolder;
    }

    /**
     * Combines the three fields with multiplier 59 and uses 43 for a null field, reading the same
     * fields as equals so that equal holders hash equally. With all fields null the result is
     * ((1*59+43)*59+43)*59+43 = 357642.
     */
    public int hashCode() {
        int result = 1;
        Object $title = this.getTitle();
        result = result * 59 + ($title == null ? 43 : $title.hashCode());
        Object $fragment = this.getFragment();
        result = result * 59 + ($fragment == null ? 43 : $fragment.hashCode());
        Object $contentDescription = this.getContentDescription();
        result = result * 59 + ($contentDescription == null ? 43 : $contentDescription.hashCode());
        return result;
    }
}
