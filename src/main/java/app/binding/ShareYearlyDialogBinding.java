/*
 * Holds typed references to the views of the share_yearly_dialog layout. It gets them either by
 * inflating that layout or by binding a root that is already inflated. Both inflate overloads end
 * in bind, which looks up each required child id under the root one at a time. It stops at the
 * first id that is absent and throws a NullPointerException naming that id's resource. When every
 * lookup succeeds, bind passes the views to the constructor, which stores them in public final
 * fields, so a binding stays tied to the one view tree it was built from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Implements the androidx ViewBinding interface, whose only required method is getRoot. The rest
 * is static factories plus fields that expose the layout's child views under the view classes
 * declared for them.
 */
public final class ShareYearlyDialogBinding implements androidx.viewbinding.ViewBinding {
    /**
     * The layout's top view as passed to bind. bind also passes this same object as contentRoot,
     * so when built through bind the two fields always refer to one view; only a direct
     * constructor call could make them differ.
     */
    @androidx.annotation.NonNull
    public final RelativeLayout rootView;

    /**
     * Typed as plain View, as are reduceYear and yearAreaBg, so bind accepts any view class under
     * these ids. Code that needs a subclass method must cast, and that cast fails at runtime if
     * the layout uses another class.
     */
    @androidx.annotation.NonNull
    public final View addYear;

    @androidx.annotation.NonNull
    public final LinearLayout allDetailShow;

    @androidx.annotation.NonNull
    public final LinearLayout allDetailTime;

    @androidx.annotation.NonNull
    public final LinearLayout allDetailTimeFail;

    @androidx.annotation.NonNull
    public final TextView allDetailTimeNum;

    @androidx.annotation.NonNull
    public final TextView allFailTimeNum;

    @androidx.annotation.NonNull
    public final TextView allRmbNum;

    @androidx.annotation.NonNull
    public final LinearLayout allRmbNumArea;

    @androidx.annotation.NonNull
    public final LinearLayout appIconArea;

    /**
     * arrow1 to arrow4 come from ids arrow_1 to arrow_4. bind requires all four, so removing one
     * from the layout makes every bind fail even if nothing reads that field.
     */
    @androidx.annotation.NonNull
    public final ImageView arrow1;

    @androidx.annotation.NonNull
    public final ImageView arrow2;

    @androidx.annotation.NonNull
    public final ImageView arrow3;

    @androidx.annotation.NonNull
    public final ImageView arrow4;

    /**
     * Found by an id lookup under the root, unlike contentRoot, which is the root itself cast
     * without any lookup; the two names are easy to mix up when editing.
     */
    @androidx.annotation.NonNull
    public final RelativeLayout content;

    /**
     * icon1 to icon6 come from ids icon_1 to icon_6 and are looked up in that order, between
     * content and icons_area.
     */
    @androidx.annotation.NonNull
    public final ImageView icon1;

    @androidx.annotation.NonNull
    public final ImageView icon2;

    @androidx.annotation.NonNull
    public final ImageView icon3;

    @androidx.annotation.NonNull
    public final ImageView icon4;

    @androidx.annotation.NonNull
    public final ImageView icon5;

    @androidx.annotation.NonNull
    public final ImageView icon6;

    @androidx.annotation.NonNull
    public final LinearLayout iconsArea;

    @androidx.annotation.NonNull
    public final ImageView imageQq;

    @androidx.annotation.NonNull
    public final ImageView imageSend;

    @androidx.annotation.NonNull
    public final ImageView imageWx;

    @androidx.annotation.NonNull
    public final ImageView imgIcon;

    /**
     * Never looked up by id: bind fills it by casting the root, so it holds the same object as
     * rootView and cannot be missing. A root that is not a RelativeLayout fails at that cast with
     * ClassCastException.
     */
    @androidx.annotation.NonNull
    public final RelativeLayout contentRoot;

    /**
     * Each month number from 1 to 12 has three fields: monthN as a TextView, monthNArea as a
     * LinearLayout and monthNList as a GridView, bound from ids month_N, month_N_area and
     * month_N_list. Fields are declared in name order, so month10 sits right after month1, and
     * month1Area comes after month12List.
     */
    @androidx.annotation.NonNull
    public final TextView month1;

    @androidx.annotation.NonNull
    public final TextView month10;

    @androidx.annotation.NonNull
    public final LinearLayout month10Area;

    /**
     * month10List and the other monthNList fields are GridViews; this class only fetches them, and
     * nothing here sets an adapter or items on them.
     */
    @androidx.annotation.NonNull
    public final GridView month10List;

    @androidx.annotation.NonNull
    public final TextView month11;

    @androidx.annotation.NonNull
    public final LinearLayout month11Area;

    @androidx.annotation.NonNull
    public final GridView month11List;

    @androidx.annotation.NonNull
    public final TextView month12;

    @androidx.annotation.NonNull
    public final LinearLayout month12Area;

    @androidx.annotation.NonNull
    public final GridView month12List;

    @androidx.annotation.NonNull
    public final LinearLayout month1Area;

    @androidx.annotation.NonNull
    public final GridView month1List;

    @androidx.annotation.NonNull
    public final TextView month2;

    @androidx.annotation.NonNull
    public final LinearLayout month2Area;

    @androidx.annotation.NonNull
    public final GridView month2List;

    @androidx.annotation.NonNull
    public final TextView month3;

    @androidx.annotation.NonNull
    public final LinearLayout month3Area;

    @androidx.annotation.NonNull
    public final GridView month3List;

    @androidx.annotation.NonNull
    public final TextView month4;

    @androidx.annotation.NonNull
    public final LinearLayout month4Area;

    @androidx.annotation.NonNull
    public final GridView month4List;

    @androidx.annotation.NonNull
    public final TextView month5;

    @androidx.annotation.NonNull
    public final LinearLayout month5Area;

    @androidx.annotation.NonNull
    public final GridView month5List;

    @androidx.annotation.NonNull
    public final TextView month6;

    @androidx.annotation.NonNull
    public final LinearLayout month6Area;

    @androidx.annotation.NonNull
    public final GridView month6List;

    @androidx.annotation.NonNull
    public final TextView month7;

    @androidx.annotation.NonNull
    public final LinearLayout month7Area;

    @androidx.annotation.NonNull
    public final GridView month7List;

    @androidx.annotation.NonNull
    public final TextView month8;

    @androidx.annotation.NonNull
    public final LinearLayout month8Area;

    @androidx.annotation.NonNull
    public final GridView month8List;

    @androidx.annotation.NonNull
    public final TextView month9;

    @androidx.annotation.NonNull
    public final LinearLayout month9Area;

    @androidx.annotation.NonNull
    public final GridView month9List;

    @androidx.annotation.NonNull
    public final View reduceYear;

    @androidx.annotation.NonNull
    public final LinearLayout shareArea;

    @androidx.annotation.NonNull
    public final RelativeLayout shareContent;

    @androidx.annotation.NonNull
    public final TextView textTitle;

    @androidx.annotation.NonNull
    public final TextView txtIcon;

    @androidx.annotation.NonNull
    public final View yearAreaBg;

    @androidx.annotation.NonNull
    public final RelativeLayout yearNumberArea;

    /**
     * Last field declared and also the last id that bind checks.
     */
    @androidx.annotation.NonNull
    public final TextView yearText;

    /**
     * Stores each argument in its field and checks nothing, so the non-null annotations are
     * promises only. bind keeps them by rejecting any null lookup before it calls this. Many
     * neighbouring parameters share a type, so a caller must match positions exactly or a wrong
     * view is stored without any error.
     */
    public ShareYearlyDialogBinding(@androidx.annotation.NonNull RelativeLayout rootView,
            @androidx.annotation.NonNull View addYear, @androidx.annotation.NonNull LinearLayout allDetailShow,
            @androidx.annotation.NonNull LinearLayout allDetailTime, @androidx.annotation.NonNull LinearLayout allDetailTimeFail,
            @androidx.annotation.NonNull TextView allDetailTimeNum, @androidx.annotation.NonNull TextView allFailTimeNum,
            @androidx.annotation.NonNull TextView allRmbNum, @androidx.annotation.NonNull LinearLayout allRmbNumArea,
            @androidx.annotation.NonNull LinearLayout appIconArea, @androidx.annotation.NonNull ImageView arrow1,
            @androidx.annotation.NonNull ImageView arrow2, @androidx.annotation.NonNull ImageView arrow3,
            @androidx.annotation.NonNull ImageView arrow4, @androidx.annotation.NonNull RelativeLayout content,
            @androidx.annotation.NonNull ImageView icon1, @androidx.annotation.NonNull ImageView icon2,
            @androidx.annotation.NonNull ImageView icon3, @androidx.annotation.NonNull ImageView icon4,
            @androidx.annotation.NonNull ImageView icon5, @androidx.annotation.NonNull ImageView icon6,
            @androidx.annotation.NonNull LinearLayout iconsArea, @androidx.annotation.NonNull ImageView imageQq,
            @androidx.annotation.NonNull ImageView imageSend, @androidx.annotation.NonNull ImageView imageWx,
            @androidx.annotation.NonNull ImageView imgIcon, @androidx.annotation.NonNull RelativeLayout contentRoot,
            @androidx.annotation.NonNull TextView month1, @androidx.annotation.NonNull TextView month10,
            @androidx.annotation.NonNull LinearLayout month10Area, @androidx.annotation.NonNull GridView month10List,
            @androidx.annotation.NonNull TextView month11, @androidx.annotation.NonNull LinearLayout month11Area,
            @androidx.annotation.NonNull GridView month11List, @androidx.annotation.NonNull TextView month12,
            @androidx.annotation.NonNull LinearLayout month12Area, @androidx.annotation.NonNull GridView month12List,
            @androidx.annotation.NonNull LinearLayout month1Area, @androidx.annotation.NonNull GridView month1List,
            @androidx.annotation.NonNull TextView month2, @androidx.annotation.NonNull LinearLayout month2Area,
            @androidx.annotation.NonNull GridView month2List, @androidx.annotation.NonNull TextView month3,
            @androidx.annotation.NonNull LinearLayout month3Area, @androidx.annotation.NonNull GridView month3List,
            @androidx.annotation.NonNull TextView month4, @androidx.annotation.NonNull LinearLayout month4Area,
            @androidx.annotation.NonNull GridView month4List, @androidx.annotation.NonNull TextView month5,
            @androidx.annotation.NonNull LinearLayout month5Area, @androidx.annotation.NonNull GridView month5List,
            @androidx.annotation.NonNull TextView month6, @androidx.annotation.NonNull LinearLayout month6Area,
            @androidx.annotation.NonNull GridView month6List, @androidx.annotation.NonNull TextView month7,
            @androidx.annotation.NonNull LinearLayout month7Area, @androidx.annotation.NonNull GridView month7List,
            @androidx.annotation.NonNull TextView month8, @androidx.annotation.NonNull LinearLayout month8Area,
            @androidx.annotation.NonNull GridView month8List, @androidx.annotation.NonNull TextView month9,
            @androidx.annotation.NonNull LinearLayout month9Area, @androidx.annotation.NonNull GridView month9List,
            @androidx.annotation.NonNull View reduceYear, @androidx.annotation.NonNull LinearLayout shareArea,
            @androidx.annotation.NonNull RelativeLayout shareContent, @androidx.annotation.NonNull TextView textTitle,
            @androidx.annotation.NonNull TextView txtIcon, @androidx.annotation.NonNull View yearAreaBg,
            @androidx.annotation.NonNull RelativeLayout yearNumberArea, @androidx.annotation.NonNull TextView yearText) {
        this.rootView = rootView;
        this.addYear = addYear;
        this.allDetailShow = allDetailShow;
        this.allDetailTime = allDetailTime;
        this.allDetailTimeFail = allDetailTimeFail;
        this.allDetailTimeNum = allDetailTimeNum;
        this.allFailTimeNum = allFailTimeNum;
        this.allRmbNum = allRmbNum;
        this.allRmbNumArea = allRmbNumArea;
        this.appIconArea = appIconArea;
        this.arrow1 = arrow1;
        this.arrow2 = arrow2;
        this.arrow3 = arrow3;
        this.arrow4 = arrow4;
        this.content = content;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.icon4 = icon4;
        this.icon5 = icon5;
        this.icon6 = icon6;
        this.iconsArea = iconsArea;
        this.imageQq = imageQq;
        this.imageSend = imageSend;
        this.imageWx = imageWx;
        this.imgIcon = imgIcon;
        // When built by bind, this receives the same RelativeLayout that was stored in rootView
        // above.
        this.contentRoot = contentRoot;
        this.month1 = month1;
        this.month10 = month10;
        this.month10Area = month10Area;
        this.month10List = month10List;
        this.month11 = month11;
        this.month11Area = month11Area;
        this.month11List = month11List;
        this.month12 = month12;
        this.month12Area = month12Area;
        this.month12List = month12List;
        this.month1Area = month1Area;
        this.month1List = month1List;
        this.month2 = month2;
        this.month2Area = month2Area;
        this.month2List = month2List;
        this.month3 = month3;
        this.month3Area = month3Area;
        this.month3List = month3List;
        this.month4 = month4;
        this.month4Area = month4Area;
        this.month4List = month4List;
        this.month5 = month5;
        this.month5Area = month5Area;
        this.month5List = month5List;
        this.month6 = month6;
        this.month6Area = month6Area;
        this.month6List = month6List;
        this.month7 = month7;
        this.month7Area = month7Area;
        this.month7List = month7List;
        this.month8 = month8;
        this.month8Area = month8Area;
        this.month8List = month8List;
        this.month9 = month9;
        this.month9Area = month9Area;
        this.month9List = month9List;
        this.reduceYear = reduceYear;
        this.shareArea = shareArea;
        this.shareContent = shareContent;
        this.textTitle = textTitle;
        this.txtIcon = txtIcon;
        this.yearAreaBg = yearAreaBg;
        this.yearNumberArea = yearNumberArea;
        this.yearText = yearText;
    }

    /**
     * Satisfies ViewBinding.getRoot with a narrower RelativeLayout return type, which Java allows
     * for overrides, so callers get the top view without a cast. It returns the stored field, so
     * repeated calls yield the same instance.
     */
    @Override
    @androidx.annotation.NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, by delegating to the three-argument overload.
     * With a null parent LayoutInflater cannot build layout params for the root, so the root
     * element's layout_ attributes are dropped and whichever container later adds the view
     * supplies its own params.
     */
    @androidx.annotation.NonNull
    public static ShareYearlyDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates share_yearly_dialog, optionally attaches it to parent, then binds it. Attaching
     * happens before bind, so if a required view is missing the exception is thrown after the root
     * may already sit inside parent.
     */
    @androidx.annotation.NonNull
    public static ShareYearlyDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so that inflate returns the layout's own root, which
        // bind needs; with true it would return parent instead. parent is still passed so
        // LayoutInflater can build matching layout params for the root.
        View root = inflater.inflate(com.jalvonex.dailytodo.R.layout.share_yearly_dialog, parent, false);
        if (attachToParent) {
            // Attaching by hand keeps root pointing at the layout's top view while still adding it
            // to parent with the params built during inflation.
            parent.addView(root);
        }
        // bind only searches within root, so which views it finds does not depend on whether root
        // was just added to parent.
        return bind(root);
    }

    /**
     * Builds a binding from an already inflated view. rootView must be a RelativeLayout and must
     * hold a view of a compatible class for each required id. Otherwise this throws
     * NullPointerException for the first missing id, or ClassCastException for a wrong class, and
     * no binding is created.
     */
    @androidx.annotation.NonNull
    public static ShareYearlyDialogBinding bind(@androidx.annotation.NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Labelled block: any failed lookup breaks out of it, skipping the return and landing on
        // the error code below, which reads id to name the view. Only a run in which every lookup
        // succeeds reaches the return inside the block.
        missingId: {
            // id is assigned before each lookup, never after, so at a break it still holds the id
            // of the view that was not found.
            id = com.jalvonex.dailytodo.R.id.add_year;
            // A null result means no view under rootView has this id. Any view class is accepted
            // here because the variable is a plain View.
            View addYear = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (addYear == null) {
                break missingId;
            }

            // Worked case: if add_year exists but all_detail_show does not, id becomes the
            // all_detail_show id here and the lookup returns null. The break then skips every
            // later lookup, so the exception names all_detail_show even if later ids are missing
            // too.
            id = com.jalvonex.dailytodo.R.id.all_detail_show;
            // findChildViewById is generic in its return type, so the variable's declared class
            // decides the cast. A view of an unrelated class under this id throws
            // ClassCastException at this assignment rather than producing null.
            LinearLayout allDetailShow = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (allDetailShow == null) {
                break missingId;
            }

            id = com.jalvonex.dailytodo.R.id.all_detail_time;
            LinearLayout allDetailTime = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (allDetailTime == null) {
                break missingId;
            }

            // Ids are checked in ascending order of their names, and that order decides which view
            // is reported when several are absent.
            id = com.jalvonex.dailytodo.R.id.all_detail_time_fail;
            LinearLayout allDetailTimeFail = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (allDetailTimeFail == null) {
                break missingId;
            }

            id = com.jalvonex.dailytodo.R.id.all_detail_time_num;
            TextView allDetailTimeNum = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (allDetailTimeNum == null) {
                break missingId;
            }

            id = com.jalvonex.dailytodo.R.id.all_fail_time_num;
            TextView allFailTimeNum = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (allFailTimeNum == null) {
                break missingId;
            }

            id = com.jalvonex.dailytodo.R.id.all_rmb_num;
            TextView allRmbNum = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (allRmbNum == null) {
                break missingId;
            }

            id = com.jalvonex.dailytodo.R.id.all_rmb_num_area;
            LinearLayout allRmbNumArea = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (allRmbNumArea == null) {
                break missingId;
            }

            id = com.jalvonex.dailytodo.R.id.app_icon_area;
            LinearLayout appIconArea = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (appIconArea == null) {
                break missingId;
            }

            id = com.jalvonex.dailytodo.R.id.arrow_1;
            ImageView arrow1 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (arrow1 == null) {
                break missingId;
            }

            id = com.jalvonex.dailytodo.R.id.arrow_2;
            ImageView arrow2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (arrow2 == null) {
                break missingId;
            }

            id = com.jalvonex.dailytodo.R.id.arrow_3;
            ImageView arrow3 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (arrow3 == null) {
                break missingId;
            }

            id = com.jalvonex.dailytodo.R.id.arrow_4;
            ImageView arrow4 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (arrow4 == null) {
                break missingId;
            }

            // This content lookup is separate from contentRoot: its view is searched for under the
            // root like every other id, and it must exist for bind to succeed.
            id = com.jalvonex.dailytodo.R.id.content;
            RelativeLayout content = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = com.jalvonex.dailytodo.R.id.icon_1;
            ImageView icon1 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (icon1 == null) {
                break missingId;
            }

            id = com.jalvonex.dailytodo.R.id.icon_2;
            ImageView icon2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (icon2 == null) {
                break missingId;
            }

            id = com.jalvonex.dailytodo.R.id.icon_3;
            ImageView icon3 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (icon3 == null) {
                break missingId;
            }

            id = com.jalvonex.dailytodo.R.id.icon_4;
            ImageView icon4 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (icon4 == null) {
                break missingId;
            }

            id = com.jalvonex.dailytodo.R.id.icon_5;
            ImageView icon5 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (icon5 == null) {
                break missingId;
            }

            id = com.jalvonex.dailytodo.R.id.icon_6;
            ImageView icon6 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (icon6 == null) {
                break missingId;
            }

            id = com.jalvonex.dailytodo.R.id.icons_area;
            LinearLayout iconsArea = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (iconsArea == null) {
                break missingId;
            }

            id = com.jalvonex.dailytodo.R.id.image_qq;
            ImageView imageQq = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (imageQq == null) {
                break missingId;
            }

            id = com.jalvonex.dailytodo.R.id.image_send;
            ImageView imageSend = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (imageSend == null) {
                break missingId;
            }

            id = com.jalvonex.dailytodo.R.id.image_wx;
            ImageView imageWx = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (imageWx == null) {
                break missingId;
            }

            // img_icon is the last id checked before the root cast below. A root of the wrong
            // class is therefore only detected once this lookup and all earlier ones have
            // succeeded.
            id = com.jalvonex.dailytodo.R.id.img_icon;
            ImageView imgIcon = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (imgIcon == null) {
                break missingId;
            }

            // The root needs no lookup or null check because bind's parameter is the root itself.
            // The cast throws ClassCastException if the layout's top element is not a
            // RelativeLayout. Example: a LinearLayout root missing add_year reports the missing
            // id, while one with every earlier id present fails here.
            RelativeLayout contentRoot = (RelativeLayout) rootView;

            // Month ids follow name order, not numeric order: month_1, then month_10 through
            // month_12_list, then month_1_area and month_1_list, then month_2 onward. If
            // month_1_area and month_11 are both absent, month_11 is the one reported.
            id = com.jalvonex.dailytodo.R.id.month_1;
            TextView month1 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (month1 == null) {
                break missingId;
            }

            id = com.jalvonex.dailytodo.R.id.month_10;
            TextView month10 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (month10 == null) {
                break missingId;
            }

            id = com.jalvonex.dailytodo.R.id.month_10_area;
            LinearLayout month10Area = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (month10Area == null) {
                break missingId;
            }

            // Only a GridView or one of its subclasses passes this assignment; any other
            // AdapterView under month_10_list throws ClassCastException here, and the same holds
            // for each monthNList lookup.
            id = com.jalvonex.dailytodo.R.id.month_10_list;
            GridView month10List = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (month10List == null) {
                break missingId;
            }

            id = com.jalvonex.dailytodo.R.id.month_11;
            TextView month11 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (month11 == null) {
                break missingId;
            }

            id = com.jalvonex.dailytodo.R.id.month_11_area;
            LinearLayout month11Area = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (month11Area == null) {
                break missingId;
            }

            id = com.jalvonex.dailytodo.R.id.month_11_list;
            GridView month11List = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (month11List == null) {
                break missingId;
            }

            id = com.jalvonex.dailytodo.R.id.month_12;
            TextView month12 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (month12 == null) {
                break missingId;
            }

            id = com.jalvonex.dailytodo.R.id.month_12_area;
            LinearLayout month12Area = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (month12Area == null) {
                break missingId;
            }

            id = com.jalvonex.dailytodo.R.id.month_12_list;
            GridView month12List = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (month12List == null) {
                break missingId;
            }

            // month_1_area and month_1_list are checked only now, after all of months 10 to 12,
            // because the underscore sorts after the digits.
            id = com.jalvonex.dailytodo.R.id.month_1_area;
            LinearLayout month1Area = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (month1Area == null) {
                break missingId;
            }

            id = com.jalvonex.dailytodo.R.id.month_1_list;
            GridView month1List = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (month1List == null) {
                break missingId;
            }

            id = com.jalvonex.dailytodo.R.id.month_2;
            TextView month2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (month2 == null) {
                break missingId;
            }

            id = com.jalvonex.dailytodo.R.id.month_2_area;
            LinearLayout month2Area = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (month2Area == null) {
                break missingId;
            }

            id = com.jalvonex.dailytodo.R.id.month_2_list;
            GridView month2List = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (month2List == null) {
                break missingId;
            }

            id = com.jalvonex.dailytodo.R.id.month_3;
            TextView month3 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (month3 == null) {
                break missingId;
            }

            id = com.jalvonex.dailytodo.R.id.month_3_area;
            LinearLayout month3Area = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (month3Area == null) {
                break missingId;
            }

            id = com.jalvonex.dailytodo.R.id.month_3_list;
            GridView month3List = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (month3List == null) {
                break missingId;
            }

            id = com.jalvonex.dailytodo.R.id.month_4;
            TextView month4 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (month4 == null) {
                break missingId;
            }

            id = com.jalvonex.dailytodo.R.id.month_4_area;
            LinearLayout month4Area = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (month4Area == null) {
                break missingId;
            }

            id = com.jalvonex.dailytodo.R.id.month_4_list;
            GridView month4List = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (month4List == null) {
                break missingId;
            }

            id = com.jalvonex.dailytodo.R.id.month_5;
            TextView month5 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (month5 == null) {
                break missingId;
            }

            id = com.jalvonex.dailytodo.R.id.month_5_area;
            LinearLayout month5Area = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (month5Area == null) {
                break missingId;
            }

            id = com.jalvonex.dailytodo.R.id.month_5_list;
            GridView month5List = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (month5List == null) {
                break missingId;
            }

            id = com.jalvonex.dailytodo.R.id.month_6;
            TextView month6 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (month6 == null) {
                break missingId;
            }

            id = com.jalvonex.dailytodo.R.id.month_6_area;
            LinearLayout month6Area = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (month6Area == null) {
                break missingId;
            }

            id = com.jalvonex.dailytodo.R.id.month_6_list;
            GridView month6List = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (month6List == null) {
                break missingId;
            }

            id = com.jalvonex.dailytodo.R.id.month_7;
            TextView month7 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (month7 == null) {
                break missingId;
            }

            id = com.jalvonex.dailytodo.R.id.month_7_area;
            LinearLayout month7Area = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (month7Area == null) {
                break missingId;
            }

            id = com.jalvonex.dailytodo.R.id.month_7_list;
            GridView month7List = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (month7List == null) {
                break missingId;
            }

            id = com.jalvonex.dailytodo.R.id.month_8;
            TextView month8 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (month8 == null) {
                break missingId;
            }

            id = com.jalvonex.dailytodo.R.id.month_8_area;
            LinearLayout month8Area = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (month8Area == null) {
                break missingId;
            }

            id = com.jalvonex.dailytodo.R.id.month_8_list;
            GridView month8List = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (month8List == null) {
                break missingId;
            }

            id = com.jalvonex.dailytodo.R.id.month_9;
            TextView month9 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (month9 == null) {
                break missingId;
            }

            id = com.jalvonex.dailytodo.R.id.month_9_area;
            LinearLayout month9Area = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (month9Area == null) {
                break missingId;
            }

            id = com.jalvonex.dailytodo.R.id.month_9_list;
            GridView month9List = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (month9List == null) {
                break missingId;
            }

            // reduce_year, like add_year and year_area_bg, is bound as a plain View, so any view
            // class passes this lookup.
            id = com.jalvonex.dailytodo.R.id.reduce_year;
            View reduceYear = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (reduceYear == null) {
                break missingId;
            }

            id = com.jalvonex.dailytodo.R.id.share_area;
            LinearLayout shareArea = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (shareArea == null) {
                break missingId;
            }

            id = com.jalvonex.dailytodo.R.id.share_content;
            RelativeLayout shareContent = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (shareContent == null) {
                break missingId;
            }

            id = com.jalvonex.dailytodo.R.id.text_title;
            TextView textTitle = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            id = com.jalvonex.dailytodo.R.id.txt_icon;
            TextView txtIcon = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (txtIcon == null) {
                break missingId;
            }

            id = com.jalvonex.dailytodo.R.id.year_area_bg;
            View yearAreaBg = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (yearAreaBg == null) {
                break missingId;
            }

            id = com.jalvonex.dailytodo.R.id.year_number_area;
            RelativeLayout yearNumberArea = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (yearNumberArea == null) {
                break missingId;
            }

            // year_text is the last lookup. Passing its check means every required view was found,
            // so the constructor call below never receives null.
            id = com.jalvonex.dailytodo.R.id.year_text;
            TextView yearText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (yearText == null) {
                break missingId;
            }

            // The root is cast again here. It already passed the same cast for contentRoot, so
            // this cast cannot fail, and both fields end up holding one object. Arguments must
            // follow the constructor's parameter order; because many neighbours share a type, a
            // swap would still compile and bind the wrong view.
            return new ShareYearlyDialogBinding((RelativeLayout) rootView, addYear, allDetailShow,
                    allDetailTime, allDetailTimeFail, allDetailTimeNum, allFailTimeNum, allRmbNum,
                    allRmbNumArea, appIconArea, arrow1, arrow2, arrow3, arrow4, content, icon1,
                    icon2, icon3, icon4, icon5, icon6, iconsArea, imageQq, imageSend, imageWx,
                    imgIcon, contentRoot, month1, month10, month10Area, month10List, month11,
                    month11Area, month11List, month12, month12Area, month12List, month1Area, month1List,
                    month2, month2Area, month2List, month3, month3Area, month3List, month4,
                    month4Area, month4List, month5, month5Area, month5List, month6, month6Area,
                    month6List, month7, month7Area, month7List, month8, month8Area, month8List,
                    month9, month9Area, month9List, reduceYear, shareArea, shareContent, textTitle,
                    txtIcon, yearAreaBg, yearNumberArea, yearText);
        }
        // getResourceName returns the full name in package:type/entry form, for example
        // "com.jalvonex.dailytodo:id/add_year" when add_year is absent. If the id is not known
        // to these resources, it throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Reached only through a break, with id holding the id whose lookup returned null. The
        // block label and the local String are both named missingId, but labels and variables live
        // in separate Java namespaces, so they do not clash. The exception message is the fixed
        // prefix followed by the resource name, and no binding is returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
