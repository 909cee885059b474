package unnamed;

/**
 * Stand-in for the UMP consent SDK's request parameters (not served here): it only carries the
 * under-age flag the splash screen sets.
 */
public class ConsentRequest {
    public final boolean underAgeOfConsent;

    private ConsentRequest(boolean underAgeOfConsent) {
        this.underAgeOfConsent = underAgeOfConsent;
    }

    public static class Builder {
        private boolean underAgeOfConsent;

        public Builder setUnderAgeOfConsent(boolean underAgeOfConsent) {
            this.underAgeOfConsent = underAgeOfConsent;
            return this;
        }

        public ConsentRequest build() {
            return new ConsentRequest(underAgeOfConsent);
        }
    }
}
