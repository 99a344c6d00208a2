package com.lapism.searchview;

import anywheresoftware.b4a.BA;

public class R {
	public static final class color{
		public static int search_light_background = BA.applicationContext.getResources().getIdentifier("search_light_background","color",BA.packageName);
		public static int search_light_icon = BA.applicationContext.getResources().getIdentifier("search_light_icon","color",BA.packageName);
		public static int search_light_hint = BA.applicationContext.getResources().getIdentifier("search_light_hint","color",BA.packageName);
		public static int search_light_text = BA.applicationContext.getResources().getIdentifier("search_light_text","color",BA.packageName);
		public static int search_light_text_highlight = BA.applicationContext.getResources().getIdentifier("search_light_text_highlight","color",BA.packageName);
		public static int search_dark_background = BA.applicationContext.getResources().getIdentifier("search_dark_background","color",BA.packageName);
		public static int search_dark_icon = BA.applicationContext.getResources().getIdentifier("search_dark_icon","color",BA.packageName);
		public static int search_dark_hint = BA.applicationContext.getResources().getIdentifier("search_dark_hint","color",BA.packageName);
		public static int search_dark_text = BA.applicationContext.getResources().getIdentifier("search_dark_text","color",BA.packageName);
		public static int search_dark_text_highlight = BA.applicationContext.getResources().getIdentifier("search_dark_text_highlight","color",BA.packageName);
		public static int search_play_store_background = BA.applicationContext.getResources().getIdentifier("search_play_store_background","color",BA.packageName);
		public static int search_play_store_icon = BA.applicationContext.getResources().getIdentifier("search_play_store_icon","color",BA.packageName);
		public static int search_play_store_hint = BA.applicationContext.getResources().getIdentifier("search_play_store_hint","color",BA.packageName);
		public static int search_play_store_text = BA.applicationContext.getResources().getIdentifier("search_play_store_text","color",BA.packageName);
		public static int search_play_store_text_highlight = BA.applicationContext.getResources().getIdentifier("search_play_store_text_highlight","color",BA.packageName);
		public static int search_shadow_layout = BA.applicationContext.getResources().getIdentifier("search_shadow_layout","color",BA.packageName);
	} 
	public static final class drawable{
		public static int ic_history_black_24dp = BA.applicationContext.getResources().getIdentifier("ic_history_black_24dp","drawable",BA.packageName);
		public static int ic_search_black_24dp = BA.applicationContext.getResources().getIdentifier("ic_search_black_24dp","drawable",BA.packageName);
		public static int ic_google_color_24dp = BA.applicationContext.getResources().getIdentifier("ic_google_color_24dp","drawable",BA.packageName);
		public static int ic_mic_color_24dp = BA.applicationContext.getResources().getIdentifier("ic_mic_color_24dp","drawable",BA.packageName);
		public static int ic_mic_black_24dp = BA.applicationContext.getResources().getIdentifier("ic_mic_black_24dp","drawable",BA.packageName);
		public static int ic_clear_black_24dp = BA.applicationContext.getResources().getIdentifier("ic_clear_black_24dp","drawable",BA.packageName);
		public static int custom_cursor = BA.applicationContext.getResources().getIdentifier("custom_cursor","drawable",BA.packageName);
	}
	public static final class dimen {
		public static int search_reveal = BA.applicationContext.getResources().getIdentifier("search_reveal","dimen",BA.packageName);
		public static int search_height = BA.applicationContext.getResources().getIdentifier("search_height","dimen",BA.packageName);
		public static int search_toolbar_margin_top = BA.applicationContext.getResources().getIdentifier("search_toolbar_margin_top","dimen",BA.packageName);
		public static int search_toolbar_margin_small_left_right = BA.applicationContext.getResources().getIdentifier("search_toolbar_margin_small_left_right","dimen",BA.packageName);
		public static int search_toolbar_margin_big_left_right = BA.applicationContext.getResources().getIdentifier("search_toolbar_margin_big_left_right","dimen",BA.packageName);
		public static int search_menu_item_margin = BA.applicationContext.getResources().getIdentifier("search_menu_item_margin","dimen",BA.packageName);
		public static int search_menu_item_margin_left_right = BA.applicationContext.getResources().getIdentifier("search_menu_item_margin_left_right","dimen",BA.packageName);
		public static int search_filter_margin_start = BA.applicationContext.getResources().getIdentifier("search_filter_margin_start","dimen",BA.packageName);
		public static int search_filter_margin_top = BA.applicationContext.getResources().getIdentifier("search_filter_margin_top","dimen",BA.packageName);
		public static int search_key_line_16 = BA.applicationContext.getResources().getIdentifier("search_key_line_16","dimen",BA.packageName);
		public static int search_text_medium = BA.applicationContext.getResources().getIdentifier("search_text_medium","dimen",BA.packageName);
	}
	public static final class id {
		public static int search_icon = BA.applicationContext.getResources().getIdentifier("search_icon","id",BA.packageName);
		public static int search_text = BA.applicationContext.getResources().getIdentifier("search_text","id",BA.packageName);
		public static int search_view_shadow = BA.applicationContext.getResources().getIdentifier("search_view_shadow","id",BA.packageName);
		public static int search_view_divider = BA.applicationContext.getResources().getIdentifier("search_view_divider","id",BA.packageName);	
		public static int search_cardView = BA.applicationContext.getResources().getIdentifier("search_cardView","id",BA.packageName);
		public static int search_linearLayout = BA.applicationContext.getResources().getIdentifier("search_linearLayout","id",BA.packageName);
		public static int search_imageView_arrow = BA.applicationContext.getResources().getIdentifier("search_imageView_arrow","id",BA.packageName);
		public static int search_imageView_mic = BA.applicationContext.getResources().getIdentifier("search_imageView_mic","id",BA.packageName);
		public static int search_imageView_clear = BA.applicationContext.getResources().getIdentifier("search_imageView_clear","id",BA.packageName);	
		public static int search_progressBar = BA.applicationContext.getResources().getIdentifier("search_progressBar","id",BA.packageName);
		public static int search_recyclerView = BA.applicationContext.getResources().getIdentifier("search_recyclerView","id",BA.packageName);
		public static int search_flexboxLayout = BA.applicationContext.getResources().getIdentifier("search_flexboxLayout","id",BA.packageName);
		public static int search_searchEditText = BA.applicationContext.getResources().getIdentifier("search_searchEditText","id",BA.packageName);
	}
	public static final class integer {
		public static int search_animation_duration = BA.applicationContext.getResources().getIdentifier("search_animation_duration","integer",BA.packageName);
	}
	public static final class layout {
		public static int search_item = BA.applicationContext.getResources().getIdentifier("search_item","layout",BA.packageName);
		public static int search_view = BA.applicationContext.getResources().getIdentifier("search_view","layout",BA.packageName);
	}
	public static final class styleable {
		public static int SearchView_search_height = 0;
		public static int SearchView_search_version = 1;
		public static int SearchView_search_version_margins = 2;
		public static int SearchView_search_theme = 3;
		public static int SearchView_search_navigation_icon = 4;
		public static int SearchView_search_icon_color = 5;
		public static int SearchView_search_background_color= 6;
		public static int SearchView_search_text_color = 7;
		public static int SearchView_search_text_highlight_color = 8;
		public static int SearchView_search_text_size = 9;
		public static int SearchView_search_text_style = 10;
		public static int SearchView_search_hint = 11;
		public static int SearchView_search_hint_color = 12;
		public static int SearchView_search_voice = 13;
		public static int SearchView_search_voice_text  = 14;
		public static int SearchView_search_animation_duration  = 15;
		public static int SearchView_search_shadow  = 16;
		public static int SearchView_search_shadow_color  = 17;
		public static int SearchView_search_elevation = 18;
		public static int SearchView_search_clear_on_open = 19;
		public static int SearchView_search_clear_on_close = 20;
		public static int SearchView_search_hide_on_keyboard_close = 21;
		public static int SearchView_search_show_progress = 22;
		public static int SearchView_search_cursor_drawable = 23;
		public static int[] SearchView = {BA.applicationContext.getResources().getIdentifier("search_height","attr",BA.packageName),
				BA.applicationContext.getResources().getIdentifier("search_version","attr",BA.packageName),
				BA.applicationContext.getResources().getIdentifier("search_version_margins","attr",BA.packageName),
				BA.applicationContext.getResources().getIdentifier("search_theme","attr",BA.packageName),
				BA.applicationContext.getResources().getIdentifier("search_navigation_icon","attr",BA.packageName),
				BA.applicationContext.getResources().getIdentifier("search_icon_color","attr",BA.packageName),
				BA.applicationContext.getResources().getIdentifier("search_background_color","attr",BA.packageName),
				BA.applicationContext.getResources().getIdentifier("search_text_color","attr",BA.packageName),
				BA.applicationContext.getResources().getIdentifier("search_text_highlight_color","attr",BA.packageName),
				BA.applicationContext.getResources().getIdentifier("search_text_size","attr",BA.packageName),
				BA.applicationContext.getResources().getIdentifier("search_text_style","attr",BA.packageName),
				BA.applicationContext.getResources().getIdentifier("search_hint","attr",BA.packageName),
				BA.applicationContext.getResources().getIdentifier("search_hint_color","attr",BA.packageName),
				BA.applicationContext.getResources().getIdentifier("search_voice","attr",BA.packageName),
				BA.applicationContext.getResources().getIdentifier("search_voice_text","attr",BA.packageName),
				BA.applicationContext.getResources().getIdentifier("search_animation_duration","attr",BA.packageName),
				BA.applicationContext.getResources().getIdentifier("search_shadow","attr",BA.packageName),
				BA.applicationContext.getResources().getIdentifier("search_shadow_color","attr",BA.packageName),
				BA.applicationContext.getResources().getIdentifier("search_elevation","attr",BA.packageName),
				BA.applicationContext.getResources().getIdentifier("search_clear_on_open","attr",BA.packageName),
				BA.applicationContext.getResources().getIdentifier("search_clear_on_close","attr",BA.packageName),
				BA.applicationContext.getResources().getIdentifier("search_hide_on_keyboard_close","attr",BA.packageName),
				BA.applicationContext.getResources().getIdentifier("search_show_progress","attr",BA.packageName),
				BA.applicationContext.getResources().getIdentifier("search_cursor_drawable","attr",BA.packageName)};
	}
}
