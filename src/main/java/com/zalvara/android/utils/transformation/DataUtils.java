/*
 * Finds the list index of the first entry whose member login equals a given string, and returns -1
 * when nothing matches. One method searches profile records directly. The other searches inbox
 * items whose value is a profile record.
 */
package com.zalvara.android.utils.transformation;

import androidx.annotation.NonNull;

import com.google.common.base.Optional;
import com.google.common.base.Predicate;
import com.google.common.collect.FluentIterable;
import com.zalvara.android.data.network.models.MiniProfileData;
import com.zalvara.android.feature.inbox.base.InboxItem;

import java.util.List;

public class DataUtils {


    public static int findPositionById(List<MiniProfileData> categories, final String memberLogin) {

        final FluentIterable<MiniProfileData> iterableCategories = FluentIterable.from(categories);

        final Optional<MiniProfileData> match = iterableCategories.firstMatch(new Predicate<MiniProfileData>() {
            @Override
            public boolean apply(@NonNull MiniProfileData input) {
                // Calls equals on each element's login, so every element checked before a match
                // needs a non-null login. The search stops at the first match.
                return input.getMemberlogin().equals(memberLogin);
            }
        });

        // The position comes from indexOf on an immutable copy of the list, which is a second pass
        // over the elements after firstMatch.
        return match.isPresent() ? iterableCategories.toList().indexOf(match.get()) : -1;
    }

    public static int findCategoryPositionById(List<InboxItem> categories, final String memberLogin) {

        final FluentIterable<InboxItem> fluentIterable = FluentIterable.from(categories);

        final Optional<InboxItem> match = fluentIterable.firstMatch(new Predicate<InboxItem>() {
            @Override
            public boolean apply(InboxItem input) {

                // Items whose value is not a MiniProfileData never match, so a list with no
                // profile values yields -1.
                if (input.getValue() instanceof MiniProfileData) {
                    return ((MiniProfileData) input.getValue()).getMemberlogin().equals(memberLogin);

                } else {
                    return false;
                }

            }
        });

        return match.isPresent() ? fluentIterable.toList().indexOf(match.get()) : -1;
    }

}
