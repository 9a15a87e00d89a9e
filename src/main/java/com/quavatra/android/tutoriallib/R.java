package com.quavatra.android.tutoriallib;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class color {
        public static final int ft_tutoriallib_background=0x7f0c003a;
        public static final int ft_tutoriallib_background_white=0x7f0c003b;
        public static final int ft_tutoriallib_black=0x7f0c003c;
        public static final int ft_tutoriallib_buttonDefault=0x7f0c003d;
        public static final int ft_tutoriallib_buttonPressed=0x7f0c003e;
        public static final int ft_tutoriallib_textColor=0x7f0c003f;
        public static final int ft_tutoriallib_textColorPressed=0x7f0c0040;
        public static final int ft_tutoriallib_textview=0x7f0c007f;
    }
    public static final class dimen {
        public static final int ft_tutoriallib_button_size=0x7f090082;
        public static final int ft_tutoriallib_icon_size=0x7f090083;
        public static final int ft_tutoriallib_icon_size_small=0x7f090084;
        public static final int ft_tutoriallib_margin=0x7f090085;
        public static final int ft_tutoriallib_margin_right_left=0x7f090086;
        public static final int ft_tutoriallib_margin_top=0x7f090087;
        public static final int ft_tutoriallib_preferred_item_size=0x7f090088;
        public static final int ft_tutoriallib_preferred_textview_size=0x7f090089;
        public static final int ft_tutoriallib_text_size_big=0x7f09008a;
        public static final int ft_tutoriallib_text_size_medium=0x7f09008b;
        public static final int ft_tutoriallib_text_size_small=0x7f09008c;
    }
    public static final class drawable {
        public static final int ft_tutoriallib_button=0x7f020160;
    }
    public static final class id {
        public static final int ft_tutoriallib_actionButton=0x7f0d0203;
        public static final int ft_tutoriallib_background_layout=0x7f0d01ff;
        public static final int ft_tutoriallib_captionText=0x7f0d0200;
        public static final int ft_tutoriallib_descriptionText=0x7f0d0201;
        public static final int ft_tutoriallib_icon=0x7f0d0202;
        public static final int ft_tutoriallib_notutorial_text=0x7f0d0204;
    }
    public static final class layout {
        public static final int ft_tutoriallib_view_center=0x7f0300a5;
        public static final int ft_tutoriallib_view_left=0x7f0300a6;
        public static final int ft_tutoriallib_view_right=0x7f0300a7;
    }
    public static final class string {
        public static final int ft_tutoriallib_actionbutton_text=0x7f0701f6;
        public static final int ft_tutoriallib_caption=0x7f0701f7;
        public static final int ft_tutoriallib_description=0x7f0701f8;
        public static final int ft_tutoriallib_notutorial=0x7f0701f9;
    }
    public static final class style {
        public static final int AppTheme=0x7f0a003e;
        public static final int ActionButtonStyle=0x7f0a00b4;
        public static final int ActionButtonStyle_landscape=0x7f0a00b5;
        public static final int IconStyle=0x7f0a00f3;
        public static final int IconStyle_small=0x7f0a00f4;
        public static final int TextStyle_big=0x7f0a0135;
        public static final int TextStyle_highlight=0x7f0a0136;
        public static final int TextStyle_medium=0x7f0a0137;
        public static final int TextStyle_small=0x7f0a0138;
    }
}
