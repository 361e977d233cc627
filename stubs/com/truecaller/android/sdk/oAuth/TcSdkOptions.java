// Stand-in for the Truecaller SDK's options (no registry serves the Truecaller SDK): the context,
// callback and consent-screen styling that the app passes to TcSdk.init.
package com.truecaller.android.sdk.oAuth;

import android.content.Context;

/**
 * Keeps only the context and callback; the styling set on the Builder reaches nothing, whereas the
 * Truecaller SDK styles its consent screen with it.
 */
public final class TcSdkOptions {
    final Context context;
    final TcOAuthCallback callback;

    private TcSdkOptions(Builder builder) {
        this.context = builder.context;
        this.callback = builder.callback;
    }

    public static final class Builder {
        private final Context context;
        private final TcOAuthCallback callback;
        private int buttonColor;
        private int buttonTextColor;
        private int ctaText;
        private int buttonShape;
        private int consentHeading;
        private int footerType;
        private int consentTitle;

        public Builder(Context context, TcOAuthCallback callback) {
            this.context = context;
            this.callback = callback;
        }

        public Builder buttonColor(int color) { buttonColor = color; return this; }

        public Builder buttonTextColor(int color) { buttonTextColor = color; return this; }

        public Builder ctaText(int option) { ctaText = option; return this; }

        public Builder buttonShapeOptions(int option) { buttonShape = option; return this; }

        public Builder consentHeadingOption(int option) { consentHeading = option; return this; }

        public Builder footerType(int option) { footerType = option; return this; }

        public Builder consentTitleOption(int option) { consentTitle = option; return this; }

        public TcSdkOptions build() {
            return new TcSdkOptions(this);
        }
    }
}
