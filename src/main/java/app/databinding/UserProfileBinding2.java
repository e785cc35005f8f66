/*
 * An abstract binding base for a user profile view that keeps the avatar and the name, age,
 * gender, city and bio text views. It also holds four bindable variables: a title, a followed
 * flag, a User and a click handler. Subclasses must implement a setter for each variable.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mk.read.center.models.User;

public abstract class UserProfileBinding2 extends ViewDataBinding {

    /**
     * These four fields start null, and nothing in this class assigns them.
     */
    public String mTitle;
    /**
     * This is a boxed Boolean, so it can be null as well as true or false.
     */
    public Boolean mFollowed;
    public User mUser;
    public View.OnClickListener mClickHandler;
    public final ImageView avatar;
    public final TextView nameText;
    public final TextView ageText;
    public final TextView genderText;
    public final TextView cityText;
    public final TextView bioText;

    public UserProfileBinding2(Object bindingComponent, View root, int variablesBegin,
                                  ImageView avatar,
                                  TextView name,
                                  TextView age_tv,
                                  RecyclerView tag_list,
                                  ConstraintLayout layout, TextView gender_text,
                                  TextView follow_tv,
                                  TextView city_tv,
                                  TextView bio_tv) {
        super(bindingComponent, root, variablesBegin);
        this.avatar = avatar;
        this.nameText = name;
        this.ageText = age_tv;
        this.genderText = gender_text;
        this.cityText = city_tv;
        this.bioText = bio_tv;
    }

    /**
     * Each setter is abstract here, so a subclass decides how the value reaches the views.
     */
    public abstract void setTitle(String title);
    public abstract void setFollowed(Boolean followed);
    public abstract void setUser(User user);
    public abstract void setClickHandler(View.OnClickListener clickHandler);

}
