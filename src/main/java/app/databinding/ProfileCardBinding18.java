/*
 * Binds a mini profile card to a card data model and an image load callback. setCardModel sets bit
 * 0x4 and setCtaModel sets 0x1, and both request a rebind. executeBindings reads the model once
 * and derives texts and visibilities from it. A gated card makes the CTA, subtitle, caste and
 * location views INVISIBLE; otherwise each of those texts is GONE when empty. The icon loads from
 * the model's image path with a placeholder chosen by gender, and it reloads when either the model
 * or the callback changes.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.matches.banner.MiniProfileCardData;
import app.membership.ui.ImageBindingKt;
import app.membership.ui.ImageLoadCallback;
import androidx.appcompat.content.res.AppCompatResources;

import com.google.android.material.card.MaterialCardView;
import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.profile.detail.data.GenderEnum;
import com.zalvara.android.feature.relationship.views.CustomCTAView;
import com.zalvara.android.utils.Utils;

public class ProfileCardBinding18 extends ProfileCardHomepageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots 7 to 11 come from ids. Slots 0 to 6 include the seven views whose tags the constructor
     * clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cl_container, 7);
        sViewsWithIds.put(R.id.fl_imageView_single_photo, 8);
        sViewsWithIds.put(R.id.premium_tab_image_view, 9);
        sViewsWithIds.put(R.id.progress_loader, 10);
        sViewsWithIds.put(R.id.fl_container_mask, 11);
    }

    /**
     * Bit 0x1 is the callback, 0x4 the card model and 0x8 the full bind. Higher bits only record
     * branches taken during a pass.
     */
    private long mDirtyFlags = -1L;

    public ProfileCardBinding18(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ProfileCardBinding18(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialCardView) bindings[0]
                , (ConstraintLayout) bindings[7]
                , (CustomCTAView) bindings[6]
                , (FrameLayout) bindings[11]
                , (FrameLayout) bindings[8]
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
                , (ImageView) bindings[9]
                , (ProgressBar) bindings[10]
        );
        this.cardView.setTag(null);
        this.ctaView.setTag(null);
        this.iconImage.setTag(null);
        this.subtitleText.setTag(null);
        this.casteText.setTag(null);
        this.locationText.setTag(null);
        this.captionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies in both masks 0xc and 0xd, so the first pass fills every text, visibility
            // and the image.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setFlag(Boolean flag) {
        // Only stores the value. No dirty bit is set, no rebind is requested, and executeBindings
        // does not read it.
        this.flag = flag;
    }

    @Override
    public void setCardModel(MiniProfileCardData cardModel) {
        this.cardModel = cardModel;
        synchronized (this) {
            // Bit 0x4 is in both masks 0xc and 0xd, so a new model refreshes texts, visibilities
            // and the image.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    public void setCtaModel(ImageLoadCallback ctaModel) {
        this.ctaModel = ctaModel;
        synchronized (this) {
            // Bit 0x1 falls only in mask 0xd, so a new callback reloads the image but leaves texts
            // and visibilities untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ImageLoadCallback ctaModel = this.ctaModel;
        MiniProfileCardData cardModel = this.cardModel;
        String cardModelCasteText = null;
        Drawable avatarPlaceholder = null;
        String cardModelImagePath;
        boolean cardModelRvGated;
        int ctaViewVisibility;
        int iconImageVisibility;
        String cardModelAgeHeightMotherTongueText;
        String cardModelDisplayName;
        String cardModelGetLocationInfo;

        // Mask 0xd combines callback, model and full bind: everything the image load depends on.
        if ((dirtyFlags & 0xdL) != 0) {
            GenderEnum cardModelGender;
            // A null model yields a null gender and a null image path rather than failing.
            if (cardModel != null) {
                // read cardModel.gender
                cardModelGender = cardModel.getGender();
                // read cardModel.imagePath
                cardModelImagePath = cardModel.getImagePath();
            } else {
                cardModelGender = null;
                cardModelImagePath = null;
            }

            // Mask 0xc combines model and full bind, the inputs for texts and visibilities.
            if ((dirtyFlags & 0xcL) != 0) {
                boolean cardModelGenderNull = cardModelGender == null;
                if ((dirtyFlags & 0xcL) != 0) {
                    if (cardModelGenderNull) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                // A missing gender hides the icon but keeps its space, using INVISIBLE.
                if (cardModelGenderNull) {
                    iconImageVisibility = View.INVISIBLE;
                } else {
                    iconImageVisibility = View.VISIBLE;
                }
            } else {
                // This placeholder is only read under mask 0xc, which this branch rules out.
                iconImageVisibility = 0;
            }

            // read (cardModel.gender) == (GenderEnum.MALE)
            boolean cardModelGenderMale = GenderEnum.MALE == cardModelGender;
            if ((dirtyFlags & 0xdL) != 0) {
                if (cardModelGenderMale) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            // placeholder avatar drawable chosen by gender
            avatarPlaceholder = AppCompatResources.getDrawable(iconImage.getContext(),
                    cardModelGenderMale ? 2131233216 : 2131233215);

            if ((dirtyFlags & 0xcL) != 0) {
                if (cardModel != null) {
                    // read cardModel.rvGated
                    cardModelRvGated = cardModel.isRvGated();
                    // read cardModel.casteText
                    cardModelCasteText = cardModel.getCasteText();
                    // read cardModel.ageHeightMotherTongueText
                    cardModelAgeHeightMotherTongueText = cardModel.getAgeHeightMotherTongueText();
                    // read cardModel.displayName
                    cardModelDisplayName = cardModel.getDisplayName();
                    // read cardModel.locationInfo
                    cardModelGetLocationInfo = cardModel.getLocationInfo();
                } else {
                    // cardModelCasteText keeps the null it was declared with, so all four texts
                    // end up null here.
                    cardModelGetLocationInfo = null;
                    cardModelAgeHeightMotherTongueText = null;
                    cardModelDisplayName = null;
                    cardModelRvGated = false;
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    if (cardModelRvGated) {
                        // A gated card sets 0x20, 0x800, 0x2000 and 0x8000, leaving 0x10, 0x400
                        // and 0x1000 clear. The emptiness checks below are then skipped for gated
                        // cards.
                        dirtyFlags |= 0x20L | 0x800L | 0x2000L | 0x8000L;
                    } else {
                        dirtyFlags |= 0x10L | 0x400L | 0x1000L | 0x4000L;
                    }
                }
                // read cardModel.rvGated ? View.INVISIBLE : View.VISIBLE
                ctaViewVisibility = ((cardModelRvGated) ? (View.INVISIBLE) : (View.VISIBLE));
            } else {
                cardModelCasteText = null;
                cardModelDisplayName = null;
                ctaViewVisibility = 0;
                cardModelRvGated = false;
                cardModelGetLocationInfo = null;
                cardModelAgeHeightMotherTongueText = null;
            }
        } else {
            cardModelCasteText = null;
            cardModelDisplayName = null;
            cardModelGetLocationInfo = null;
            cardModelImagePath = null;
            cardModelAgeHeightMotherTongueText = null;
            iconImageVisibility = 0;
            ctaViewVisibility = 0;
            cardModelRvGated = false;
        }

        int casteTextVisibility;
        // 0x10 is set only for a non-gated card, so Utils.checkIfEmpty runs only when the caste
        // text can be shown.
        if ((dirtyFlags & 0x10L) != 0) {
            // read Utils.checkIfEmpty(cardModel.casteText)
            boolean casteTextEmpty = Utils.checkIfEmpty(cardModelCasteText);
            if ((dirtyFlags & 0x10L) != 0) {
                if (casteTextEmpty) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            // An empty caste uses GONE so the text collapses instead of leaving a gap.
            if (casteTextEmpty) {
                casteTextVisibility = View.GONE;
            } else {
                casteTextVisibility = View.VISIBLE;
            }
        } else {
            // When the card is gated this value is never used, since casteVisibility below becomes
            // INVISIBLE.
            casteTextVisibility = 0;
        }

        int locationTextVisibility;
        // 0x400 is set only for non-gated cards, matching the caste check.
        if ((dirtyFlags & 0x400L) != 0) {
            // read Utils.checkIfEmpty(cardModel.locationInfo)
            boolean locationInfoEmpty = Utils.checkIfEmpty(cardModelGetLocationInfo);
            if ((dirtyFlags & 0x400L) != 0) {
                if (locationInfoEmpty) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if (locationInfoEmpty) {
                locationTextVisibility = View.GONE;
            } else {
                locationTextVisibility = View.VISIBLE;
            }
        } else {
            locationTextVisibility = 0;
        }

        int subtitleTextVisibility;
        // 0x1000 is set only for non-gated cards, matching the caste check.
        if ((dirtyFlags & 0x1000L) != 0) {
            // read Utils.checkIfEmpty(cardModel.ageHeightMotherTongueText)
            boolean ageHeightMotherTongueTextEmpty = Utils.checkIfEmpty(cardModelAgeHeightMotherTongueText);
            if ((dirtyFlags & 0x1000L) != 0) {
                if (ageHeightMotherTongueTextEmpty) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            subtitleTextVisibility = ((ageHeightMotherTongueTextEmpty) ? (View.GONE) : (View.VISIBLE));
        } else {
            subtitleTextVisibility = 0;
        }

        int locationVisibility;
        int subtitleVisibility;
        int casteVisibility;
        // Gating wins over emptiness. Example: a gated card gives INVISIBLE for all three texts,
        // while a non-gated card with an empty caste gives caste GONE and leaves the others
        // VISIBLE when their texts are non-empty.
        if ((dirtyFlags & 0xcL) != 0) {
            locationVisibility = cardModelRvGated ? View.INVISIBLE : locationTextVisibility;
            subtitleVisibility = !cardModelRvGated ? subtitleTextVisibility : View.INVISIBLE;
            casteVisibility = cardModelRvGated ? View.INVISIBLE : casteTextVisibility;
        } else {
            subtitleVisibility = 0;
            casteVisibility = 0;
            locationVisibility = 0;
        }

        // Texts are set even on gated cards; only their visibility hides them.
        if ((dirtyFlags & 0xcL) != 0) {
            this.ctaView.setVisibility(ctaViewVisibility);
            this.iconImage.setVisibility(iconImageVisibility);
            TextViewBindingAdapter.setText(this.subtitleText, cardModelAgeHeightMotherTongueText);
            this.subtitleText.setVisibility(subtitleVisibility);
            TextViewBindingAdapter.setText(this.casteText, cardModelCasteText);
            this.casteText.setVisibility(casteVisibility);
            TextViewBindingAdapter.setText(this.locationText, cardModelGetLocationInfo);
            this.locationText.setVisibility(locationVisibility);
            TextViewBindingAdapter.setText(this.captionText, cardModelDisplayName);
        }
        // Runs for callback or model changes. A null model passes a null path along with the
        // gender placeholder.
        if ((dirtyFlags & 0xdL) != 0) {
            ImageBindingKt.loadImage(this.iconImage, cardModelImagePath, ctaModel, null, avatarPlaceholder,
                    null, null);
        }
    }
}
