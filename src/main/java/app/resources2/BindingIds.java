package app.resources2;

import com.gujaratishaadi.android.R;

/**
 * The view ids that the warning view's binding looks up through this holder: each is the app's R.id entry.
 */
public final class BindingIds {
    public static final int go_back_button = R.id.go_back_button;
    public static final int main_content_constraint_layout = R.id.main_content_constraint_layout;
    public static final int try_again_button = R.id.try_again_button;
    public static final int warning_description_text_view = R.id.warning_description_text_view;
    public static final int warning_heading_text_view = R.id.warning_heading_text_view;
    public static final int warning_icon_image_view = R.id.warning_icon_image_view;
}
