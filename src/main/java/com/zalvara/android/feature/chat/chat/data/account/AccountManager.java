package com.zalvara.android.feature.chat.chat.data.account;

/** The member's legacy chat account, one for the app. addAccount marks it added, removeAccount unmarks it; no file holds the chat login it would start. */
public final class AccountManager {
    private static final AccountManager INSTANCE = new AccountManager();
    private boolean added;

    public static AccountManager getInstance() {
        return INSTANCE;
    }

    public void addAccount() {
        added = true;
    }

    /** At logout (LogoutUseCase): the account is no longer added. */
    public void removeAccount() {
        added = false;
    }
}
