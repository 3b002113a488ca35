package com.landaria.app;

import androidx.annotation.StyleRes;

/*
 * This file is an excerpt of the R2 class. It holds the nested style resource
 * constants, which are StyleRes identifiers for theme and widget styles. The
 * other members of R2 are declared in the remaining parts of the class.
 */
public final class R2 {

	/**
	 * Each field is static final with a literal value, so it is a compile-time constant. javac
	 * copies the number into every class that reads it, so a changed value reaches those classes
	 * only when they are recompiled. Being constants also lets these fields appear in annotation
	 * elements and switch case labels, where a non-constant field would not compile.
	 */
	public static final class style {

		@StyleRes
		public static final int Base_V14_Theme_MaterialComponents_Bridge = 0x00001f35;

		@StyleRes
		public static final int Base_V14_Theme_MaterialComponents_Dialog = 0x00001f36;

		@StyleRes
		public static final int Base_V14_Theme_MaterialComponents_Light = 0x00001f37;

		@StyleRes
		public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 0x00001f38;

		@StyleRes
		public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 0x00001f39;

		@StyleRes
		public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 0x00001f3a;

		/**
		 * Declaration order is not numeric order. This field is 0x1f41, while the next one,
		 * Base_V21_Theme_AppCompat, is lower at 0x1f3d. Code must not binary search these values
		 * by position or assume that a later field holds a larger id.
		 */
		@StyleRes
		public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 0x00001f41;

		/**
		 * The four Base_V21_Theme fields take 0x1f3d through 0x1f40, and the overlay above them
		 * takes 0x1f41, so the five form one unbroken run. The Base_V14 fields end at 0x1f3a,
		 * which leaves 0x1f3b and 0x1f3c held by no field of this class. Stepping from one id to
		 * the next by adding 1 therefore does not always land on a declared style.
		 */
		@StyleRes
		public static final int Base_V21_Theme_AppCompat = 0x00001f3d;

		@StyleRes
		public static final int Base_V21_Theme_AppCompat_Dialog = 0x00001f3e;

		@StyleRes
		public static final int Base_V21_Theme_AppCompat_Light = 0x00001f3f;

		@StyleRes
		public static final int Base_V21_Theme_AppCompat_Light_Dialog = 0x00001f40;

		@StyleRes
		public static final int Base_V22_Theme_AppCompat = 0x00001f42;

		@StyleRes
		public static final int Base_V22_Theme_AppCompat_Light = 0x00001f43;

		@StyleRes
		public static final int Base_V23_Theme_AppCompat = 0x00001f44;

		@StyleRes
		public static final int Base_V23_Theme_AppCompat_Light = 0x00001f45;

		@StyleRes
		public static final int Base_V26_Theme_AppCompat = 0x00001f46;

		@StyleRes
		public static final int Base_V26_Theme_AppCompat_Light = 0x00001f47;

		@StyleRes
		public static final int Base_V26_Widget_AppCompat_Toolbar = 0x00001f48;

		@StyleRes
		public static final int Base_V28_Theme_AppCompat = 0x00001f49;

		@StyleRes
		public static final int Base_V28_Theme_AppCompat_Light = 0x00001f4a;

		/**
		 * The same mismatch recurs in the Base_V7 group. This overlay is 0x1f4f, yet the four
		 * Base_V7_Theme fields declared after it hold 0x1f4b through 0x1f4e.
		 */
		@StyleRes
		public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 0x00001f4f;

		@StyleRes
		public static final int Base_V7_Theme_AppCompat = 0x00001f4b;

		@StyleRes
		public static final int Base_V7_Theme_AppCompat_Dialog = 0x00001f4c;

		@StyleRes
		public static final int Base_V7_Theme_AppCompat_Light = 0x00001f4d;

		@StyleRes
		public static final int Base_V7_Theme_AppCompat_Light_Dialog = 0x00001f4e;

		@StyleRes
		public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 0x00001f50;

		@StyleRes
		public static final int Base_V7_Widget_AppCompat_EditText = 0x00001f51;

		@StyleRes
		public static final int Base_V7_Widget_AppCompat_Toolbar = 0x00001f52;

		@StyleRes
		public static final int Base_Widget_AppCompat_ActionBar = 0x00001f53;

		@StyleRes
		public static final int Base_Widget_AppCompat_ActionBar_Solid = 0x00001f54;

		@StyleRes
		public static final int Base_Widget_AppCompat_ActionBar_TabBar = 0x00001f55;

		@StyleRes
		public static final int Base_Widget_AppCompat_ActionBar_TabText = 0x00001f56;

		@StyleRes
		public static final int Base_Widget_AppCompat_ActionBar_TabView = 0x00001f57;

		@StyleRes
		public static final int Base_Widget_AppCompat_ActionButton = 0x00001f58;

		@StyleRes
		public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 0x00001f59;

		@StyleRes
		public static final int Base_Widget_AppCompat_ActionButton_Overflow = 0x00001f5a;

		@StyleRes
		public static final int Base_Widget_AppCompat_ActionMode = 0x00001f5b;

		@StyleRes
		public static final int Base_Widget_AppCompat_ActivityChooserView = 0x00001f5c;

		@StyleRes
		public static final int Base_Widget_AppCompat_AutoCompleteTextView = 0x00001f5d;

		@StyleRes
		public static final int Base_Widget_AppCompat_Button = 0x00001f5e;

		/**
		 * ButtonBar is 0x1f64 but is declared ahead of the Button_ fields, which fill 0x1f5e
		 * through 0x1f63 below it. Any list built by iterating these fields in declaration order
		 * will not be sorted by id.
		 */
		@StyleRes
		public static final int Base_Widget_AppCompat_ButtonBar = 0x00001f64;

		@StyleRes
		public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 0x00001f65;

		@StyleRes
		public static final int Base_Widget_AppCompat_Button_Borderless = 0x00001f5f;

		@StyleRes
		public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 0x00001f60;

		@StyleRes
		public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 0x00001f61;

		@StyleRes
		public static final int Base_Widget_AppCompat_Button_Colored = 0x00001f62;

		@StyleRes
		public static final int Base_Widget_AppCompat_Button_Small = 0x00001f63;

		@StyleRes
		public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 0x00001f66;

		@StyleRes
		public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 0x00001f67;

		@StyleRes
		public static final int Base_Widget_AppCompat_CompoundButton_Switch = 0x00001f68;

		@StyleRes
		public static final int Base_Widget_AppCompat_DrawerArrowToggle = 0x00001f69;

		@StyleRes
		public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 0x00001f6a;

		@StyleRes
		public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 0x00001f6b;

		@StyleRes
		public static final int Base_Widget_AppCompat_EditText = 0x00001f6c;

		@StyleRes
		public static final int Base_Widget_AppCompat_ImageButton = 0x00001f6d;

		@StyleRes
		public static final int Base_Widget_AppCompat_Light_ActionBar = 0x00001f6e;

		@StyleRes
		public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 0x00001f6f;

		@StyleRes
		public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 0x00001f70;

		@StyleRes
		public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 0x00001f71;

		@StyleRes
		public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 0x00001f72;

		@StyleRes
		public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 0x00001f73;

		@StyleRes
		public static final int Base_Widget_AppCompat_Light_PopupMenu = 0x00001f74;

		@StyleRes
		public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 0x00001f75;

		@StyleRes
		public static final int Base_Widget_AppCompat_ListMenuView = 0x00001f76;

		@StyleRes
		public static final int Base_Widget_AppCompat_ListPopupWindow = 0x00001f77;

		@StyleRes
		public static final int Base_Widget_AppCompat_ListView = 0x00001f78;

		@StyleRes
		public static final int Base_Widget_AppCompat_ListView_DropDown = 0x00001f79;

		@StyleRes
		public static final int Base_Widget_AppCompat_ListView_Menu = 0x00001f7a;

		@StyleRes
		public static final int Base_Widget_AppCompat_PopupMenu = 0x00001f7b;

		@StyleRes
		public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 0x00001f7c;

		@StyleRes
		public static final int Base_Widget_AppCompat_PopupWindow = 0x00001f7d;

		@StyleRes
		public static final int Base_Widget_AppCompat_ProgressBar = 0x00001f7e;

		@StyleRes
		public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 0x00001f7f;

		@StyleRes
		public static final int Base_Widget_AppCompat_RatingBar = 0x00001f80;

		@StyleRes
		public static final int Base_Widget_AppCompat_RatingBar_Indicator = 0x00001f81;

		@StyleRes
		public static final int Base_Widget_AppCompat_RatingBar_Small = 0x00001f82;

		@StyleRes
		public static final int Base_Widget_AppCompat_SearchView = 0x00001f83;

		@StyleRes
		public static final int Base_Widget_AppCompat_SearchView_ActionBar = 0x00001f84;

		@StyleRes
		public static final int Base_Widget_AppCompat_SeekBar = 0x00001f85;

		@StyleRes
		public static final int Base_Widget_AppCompat_SeekBar_Discrete = 0x00001f86;

		@StyleRes
		public static final int Base_Widget_AppCompat_Spinner = 0x00001f87;

		@StyleRes
		public static final int Base_Widget_AppCompat_Spinner_Underlined = 0x00001f88;

		@StyleRes
		public static final int Base_Widget_AppCompat_TextView = 0x00001f89;

		@StyleRes
		public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 0x00001f8a;

		@StyleRes
		public static final int Base_Widget_AppCompat_Toolbar = 0x00001f8b;

		@StyleRes
		public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 0x00001f8c;

		@StyleRes
		public static final int Base_Widget_Design_TabLayout = 0x00001f8d;

		@StyleRes
		public static final int Base_Widget_MaterialComponents_Chip = 0x00001f8e;

		@StyleRes
		public static final int Base_Widget_MaterialComponents_TextInputEditText = 0x00001f8f;

		@StyleRes
		public static final int Base_Widget_MaterialComponents_TextInputLayout = 0x00001f90;

		@StyleRes
		public static final int CardView = 0x00001f91;

		@StyleRes
		public static final int CardView_Dark = 0x00001f92;

		@StyleRes
		public static final int CardView_Light = 0x00001f93;

		@StyleRes
		public static final int DialogTransparent = 0x00001f94;

		@StyleRes
		public static final int Iv_CenterCrop = 0x00001f95;

		@StyleRes
		public static final int Iv_CenterCrop_Match_Wrap = 0x00001f96;

		@StyleRes
		public static final int Iv_CenterCrop_Wrap = 0x00001f97;

		@StyleRes
		public static final int Layout_Match_Match = 0x00001f98;

		@StyleRes
		public static final int Layout_Match_Wrap = 0x00001f99;

		@StyleRes
		public static final int Layout_Wrap_Match = 0x00001f9a;

		@StyleRes
		public static final int Layout_Wrap_Wrap = 0x00001f9b;

		@StyleRes
		public static final int LetterIndexTextViewStyle = 0x00001f9c;

		@StyleRes
		public static final int Matisse_Dark = 0x00001f9d;

		@StyleRes
		public static final int Matisse_Dracula = 0x00001f9e;

		@StyleRes
		public static final int Matisse_Zhihu = 0x00001f9f;

		@StyleRes
		public static final int MyDialog = 0x00001fa0;

		@StyleRes
		public static final int MyDialogStyle = 0x00001fa1;

		@StyleRes
		public static final int NativeDialog = 0x00001fa2;

		@StyleRes
		public static final int NearbyAttractions = 0x00001fa3;

		@StyleRes
		public static final int OverFlowButton = 0x00001fa4;

		@StyleRes
		public static final int Platform_AppCompat = 0x00001fa5;

		@StyleRes
		public static final int Platform_AppCompat_Light = 0x00001fa6;

		@StyleRes
		public static final int Platform_MaterialComponents = 0x00001fa7;

		@StyleRes
		public static final int Platform_MaterialComponents_Dialog = 0x00001fa8;

		@StyleRes
		public static final int Platform_MaterialComponents_Light = 0x00001fa9;

		@StyleRes
		public static final int Platform_MaterialComponents_Light_Dialog = 0x00001faa;

		@StyleRes
		public static final int Platform_ThemeOverlay_AppCompat = 0x00001fab;

		@StyleRes
		public static final int Platform_ThemeOverlay_AppCompat_Dark = 0x00001fac;

		@StyleRes
		public static final int Platform_ThemeOverlay_AppCompat_Light = 0x00001fad;

		@StyleRes
		public static final int Platform_V21_AppCompat = 0x00001fae;

		@StyleRes
		public static final int Platform_V21_AppCompat_Light = 0x00001faf;

		@StyleRes
		public static final int Platform_V25_AppCompat = 0x00001fb0;

		@StyleRes
		public static final int Platform_V25_AppCompat_Light = 0x00001fb1;

		@StyleRes
		public static final int Platform_Widget_AppCompat_Spinner = 0x00001fb2;

		/**
		 * PopupAnimaFade holds 0x1fb6, higher than the three Popup_ fields declared after it,
		 * which take 0x1fb3 through 0x1fb5.
		 */
		@StyleRes
		public static final int PopupAnimaFade = 0x00001fb6;

		@StyleRes
		public static final int Popup_Dracula = 0x00001fb3;

		@StyleRes
		public static final int Popup_Local_Dracula = 0x00001fb4;

		@StyleRes
		public static final int Popup_Zhihu = 0x00001fb5;

		/**
		 * RadingStyle and RadingStyle2 are separate ids, 0x1fb7 and 0x1fb8. Renaming either one
		 * changes which field callers must reference, and every caller must be rebuilt to pick up
		 * the new name.
		 */
		@StyleRes
		public static final int RadingStyle = 0x00001fb7;

		@StyleRes
		public static final int RadingStyle2 = 0x00001fb8;

		@StyleRes
		public static final int RtlOverlay_DialogWindowTitle_AppCompat = 0x00001fb9;

		@StyleRes
		public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 0x00001fba;

		@StyleRes
		public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 0x00001fbb;

		@StyleRes
		public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 0x00001fbc;

		@StyleRes
		public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 0x00001fbd;

		@StyleRes
		public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 0x00001fbe;

		@StyleRes
		public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 0x00001fbf;

		@StyleRes
		public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 0x00001fc0;

		@StyleRes
		public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 0x00001fc1;

		/**
		 * SearchView_MagIcon is 0x1fc7, the highest value among the RtlOverlay fields, although
		 * five Search_DropDown fields declared after it take 0x1fc2 through 0x1fc6.
		 */
		@StyleRes
		public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 0x00001fc7;

		@StyleRes
		public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 0x00001fc2;

		@StyleRes
		public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 0x00001fc3;

		@StyleRes
		public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 0x00001fc4;

		@StyleRes
		public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 0x00001fc5;

		@StyleRes
		public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 0x00001fc6;

		/**
		 * The two RtlUnderlay fields continue straight on from the RtlOverlay run, at 0x1fc8 and
		 * 0x1fc9.
		 */
		@StyleRes
		public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 0x00001fc8;

		@StyleRes
		public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 0x00001fc9;

		@StyleRes
		public static final int SwitchButtonMD = 0x00001fca;

		@StyleRes
		public static final int SwitchButtonStyle = 0x00001fcb;

		@StyleRes
		public static final int TextAppearance_AppCompat = 0x00001fcc;

		@StyleRes
		public static final int TextAppearance_AppCompat_Body1 = 0x00001fcd;

		@StyleRes
		public static final int TextAppearance_AppCompat_Body2 = 0x00001fce;

		@StyleRes
		public static final int TextAppearance_AppCompat_Button = 0x00001fcf;

		@StyleRes
		public static final int TextAppearance_AppCompat_Caption = 0x00001fd0;

		@StyleRes
		public static final int TextAppearance_AppCompat_Display1 = 0x00001fd1;

		@StyleRes
		public static final int TextAppearance_AppCompat_Display2 = 0x00001fd2;

		@StyleRes
		public static final int TextAppearance_AppCompat_Display3 = 0x00001fd3;

		@StyleRes
		public static final int TextAppearance_AppCompat_Display4 = 0x00001fd4;

		@StyleRes
		public static final int TextAppearance_AppCompat_Headline = 0x00001fd5;

		@StyleRes
		public static final int TextAppearance_AppCompat_Inverse = 0x00001fd6;

		@StyleRes
		public static final int TextAppearance_AppCompat_Large = 0x00001fd7;

		@StyleRes
		public static final int TextAppearance_AppCompat_Large_Inverse = 0x00001fd8;

		@StyleRes
		public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 0x00001fd9;

		@StyleRes
		public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 0x00001fda;

		@StyleRes
		public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 0x00001fdb;

		@StyleRes
		public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 0x00001fdc;

		@StyleRes
		public static final int TextAppearance_AppCompat_Medium = 0x00001fdd;

		@StyleRes
		public static final int TextAppearance_AppCompat_Medium_Inverse = 0x00001fde;

		@StyleRes
		public static final int TextAppearance_AppCompat_Menu = 0x00001fdf;

		@StyleRes
		public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 0x00001fe0;

		@StyleRes
		public static final int TextAppearance_AppCompat_SearchResult_Title = 0x00001fe1;

		@StyleRes
		public static final int TextAppearance_AppCompat_Small = 0x00001fe2;

		@StyleRes
		public static final int TextAppearance_AppCompat_Small_Inverse = 0x00001fe3;

		@StyleRes
		public static final int TextAppearance_AppCompat_Subhead = 0x00001fe4;

		@StyleRes
		public static final int TextAppearance_AppCompat_Subhead_Inverse = 0x00001fe5;

		@StyleRes
		public static final int TextAppearance_AppCompat_Title = 0x00001fe6;

		@StyleRes
		public static final int TextAppearance_AppCompat_Title_Inverse = 0x00001fe7;

		@StyleRes
		public static final int TextAppearance_AppCompat_Tooltip = 0x00001fe8;

		@StyleRes
		public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 0x00001fe9;

		@StyleRes
		public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 0x00001fea;

		@StyleRes
		public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 0x00001feb;

		@StyleRes
		public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 0x00001fec;

		@StyleRes
		public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 0x00001fed;

		@StyleRes
		public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 0x00001fee;

		@StyleRes
		public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 0x00001fef;

		@StyleRes
		public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 0x00001ff0;

		@StyleRes
		public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 0x00001ff1;

		@StyleRes
		public static final int TextAppearance_AppCompat_Widget_Button = 0x00001ff2;

		@StyleRes
		public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 0x00001ff3;

		@StyleRes
		public static final int TextAppearance_AppCompat_Widget_Button_Colored = 0x00001ff4;

		@StyleRes
		public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 0x00001ff5;

		@StyleRes
		public static final int TextAppearance_AppCompat_Widget_DropDownItem = 0x00001ff6;

		@StyleRes
		public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 0x00001ff7;

		@StyleRes
		public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 0x00001ff8;

		@StyleRes
		public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 0x00001ff9;

		@StyleRes
		public static final int TextAppearance_AppCompat_Widget_Switch = 0x00001ffa;

		@StyleRes
		public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 0x00001ffb;

		@StyleRes
		public static final int TextAppearance_Compat_Notification = 0x00001ffc;

		@StyleRes
		public static final int TextAppearance_Compat_Notification_Info = 0x00001ffd;

		@StyleRes
		public static final int TextAppearance_Compat_Notification_Info_Media = 0x00001ffe;

		@StyleRes
		public static final int TextAppearance_Compat_Notification_Line2 = 0x00001fff;

		/**
		 * This value rolls over from 0x1fff to 0x2000. The step is still exactly 1, and int has
		 * ample range, so nothing special happens at this boundary.
		 */
		@StyleRes
		public static final int TextAppearance_Compat_Notification_Line2_Media = 0x00002000;

		@StyleRes
		public static final int TextAppearance_Compat_Notification_Media = 0x00002001;

		@StyleRes
		public static final int TextAppearance_Compat_Notification_Time = 0x00002002;

		@StyleRes
		public static final int TextAppearance_Compat_Notification_Time_Media = 0x00002003;

		@StyleRes
		public static final int TextAppearance_Compat_Notification_Title = 0x00002004;

		@StyleRes
		public static final int TextAppearance_Compat_Notification_Title_Media = 0x00002005;

		@StyleRes
		public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 0x00002006;

		@StyleRes
		public static final int TextAppearance_Design_Counter = 0x00002007;

		@StyleRes
		public static final int TextAppearance_Design_Counter_Overflow = 0x00002008;

		@StyleRes
		public static final int TextAppearance_Design_Error = 0x00002009;

		@StyleRes
		public static final int TextAppearance_Design_HelperText = 0x0000200a;

		@StyleRes
		public static final int TextAppearance_Design_Hint = 0x0000200b;

		@StyleRes
		public static final int TextAppearance_Design_Snackbar_Message = 0x0000200c;

		@StyleRes
		public static final int TextAppearance_Design_Tab = 0x0000200d;

		@StyleRes
		public static final int TextAppearance_MaterialComponents_Body1 = 0x0000200e;

		@StyleRes
		public static final int TextAppearance_MaterialComponents_Body2 = 0x0000200f;

		@StyleRes
		public static final int TextAppearance_MaterialComponents_Button = 0x00002010;

		@StyleRes
		public static final int TextAppearance_MaterialComponents_Caption = 0x00002011;

		@StyleRes
		public static final int TextAppearance_MaterialComponents_Chip = 0x00002012;

		@StyleRes
		public static final int TextAppearance_MaterialComponents_Headline1 = 0x00002013;

		@StyleRes
		public static final int TextAppearance_MaterialComponents_Headline2 = 0x00002014;

		@StyleRes
		public static final int TextAppearance_MaterialComponents_Headline3 = 0x00002015;

		@StyleRes
		public static final int TextAppearance_MaterialComponents_Headline4 = 0x00002016;

		@StyleRes
		public static final int TextAppearance_MaterialComponents_Headline5 = 0x00002017;

		@StyleRes
		public static final int TextAppearance_MaterialComponents_Headline6 = 0x00002018;

		@StyleRes
		public static final int TextAppearance_MaterialComponents_Overline = 0x00002019;

		@StyleRes
		public static final int TextAppearance_MaterialComponents_Subtitle1 = 0x0000201a;

		@StyleRes
		public static final int TextAppearance_MaterialComponents_Subtitle2 = 0x0000201b;

		@StyleRes
		public static final int TextAppearance_MaterialComponents_Tab = 0x0000201c;

		@StyleRes
		public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 0x0000201d;

		@StyleRes
		public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 0x0000201e;

		@StyleRes
		public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 0x0000201f;

		/**
		 * Values jump here from 0x201f, the Toolbar_Title text appearance just above, to 0x2050.
		 * That leaves a span of 0x30, or 48 numbers, that no field of this class uses. Code that
		 * derives one style id by adding an offset to another would land inside that span without
		 * error, so always reference the named field.
		 */
		@StyleRes
		public static final int ThemeOverlay_AppCompat = 0x00002050;

		@StyleRes
		public static final int ThemeOverlay_AppCompat_ActionBar = 0x00002051;

		@StyleRes
		public static final int ThemeOverlay_AppCompat_Dark = 0x00002052;

		@StyleRes
		public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 0x00002053;

		@StyleRes
		public static final int ThemeOverlay_AppCompat_DayNight = 0x00002054;

		@StyleRes
		public static final int ThemeOverlay_AppCompat_DayNight_ActionBar = 0x00002055;

		@StyleRes
		public static final int ThemeOverlay_AppCompat_Dialog = 0x00002056;

		@StyleRes
		public static final int ThemeOverlay_AppCompat_Dialog_Alert = 0x00002057;

		/**
		 * This is the largest value in the class, 0x2058. The ThemeOverlay fields from 0x2050 up
		 * to here are contiguous and appear in ascending order, unlike several earlier groups.
		 */
		@StyleRes
		public static final int ThemeOverlay_AppCompat_Light = 0x00002058;

	}
}
