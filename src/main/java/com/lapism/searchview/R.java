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
		public static int SearchView_search_height = BA.applicationContext.getResources().getIdentifier("SearchView_search_height","styleable",BA.packageName);
		public static int SearchView_search_version = BA.applicationContext.getResources().getIdentifier("SearchView_search_version","styleable",BA.packageName);
		public static int SearchView_search_version_margins = BA.applicationContext.getResources().getIdentifier("SearchView_search_version_margins","styleable",BA.packageName);
		public static int SearchView_search_theme = BA.applicationContext.getResources().getIdentifier("SearchView_search_theme","styleable",BA.packageName);
		public static int SearchView_search_navigation_icon = BA.applicationContext.getResources().getIdentifier("SearchView_search_navigation_icon","styleable",BA.packageName);
		public static int SearchView_search_icon_color = BA.applicationContext.getResources().getIdentifier("SearchView_search_icon_color","styleable",BA.packageName);
		public static int SearchView_search_background_color= BA.applicationContext.getResources().getIdentifier("SearchView_search_background_color","styleable",BA.packageName);
		public static int SearchView_search_text_color = BA.applicationContext.getResources().getIdentifier("SearchView_search_text_color","styleable",BA.packageName);
		public static int SearchView_search_text_highlight_color = BA.applicationContext.getResources().getIdentifier("SearchView_search_text_highlight_color","styleable",BA.packageName);
		public static int SearchView_search_text_size = BA.applicationContext.getResources().getIdentifier("SearchView_search_text_size","styleable",BA.packageName);
		public static int SearchView_search_text_style = BA.applicationContext.getResources().getIdentifier("SearchView_search_text_style","styleable",BA.packageName);
		public static int SearchView_search_hint = BA.applicationContext.getResources().getIdentifier("SearchView_search_hint","styleable",BA.packageName);
		public static int SearchView_search_hint_color = BA.applicationContext.getResources().getIdentifier("SearchView_search_hint_color","styleable",BA.packageName);
		public static int SearchView_search_voice = BA.applicationContext.getResources().getIdentifier("SearchView_search_voice","styleable",BA.packageName);
		public static int SearchView_search_voice_text  = BA.applicationContext.getResources().getIdentifier("SearchView_search_voice_text","styleable",BA.packageName);
		public static int SearchView_search_animation_duration  = BA.applicationContext.getResources().getIdentifier("SearchView_search_animation_duration","styleable",BA.packageName);
		public static int SearchView_search_shadow  = BA.applicationContext.getResources().getIdentifier("SearchView_search_shadow","styleable",BA.packageName);
		public static int SearchView_search_shadow_color  = BA.applicationContext.getResources().getIdentifier("SearchView_search_shadow_color","styleable",BA.packageName);
		public static int SearchView_search_elevation = BA.applicationContext.getResources().getIdentifier("SearchView_search_elevation","styleable",BA.packageName);
		public static int SearchView_search_clear_on_open = BA.applicationContext.getResources().getIdentifier("SearchView_search_clear_on_open","styleable",BA.packageName);
		public static int SearchView_search_clear_on_close = BA.applicationContext.getResources().getIdentifier("SearchView_search_clear_on_close","styleable",BA.packageName);
		public static int SearchView_search_hide_on_keyboard_close = BA.applicationContext.getResources().getIdentifier("SearchView_search_hide_on_keyboard_close","styleable",BA.packageName);
		public static int SearchView_search_show_progress = BA.applicationContext.getResources().getIdentifier("SearchView_search_show_progress","styleable",BA.packageName);
		public static int SearchView_search_cursor_drawable = BA.applicationContext.getResources().getIdentifier("SearchView_search_cursor_drawable","styleable",BA.packageName);
		// Declared after the fields above so it picks up their resolved values
		public static int[] SearchView = {styleable.SearchView_search_height, styleable.SearchView_search_version,
				styleable.SearchView_search_version_margins, styleable.SearchView_search_theme,
				styleable.SearchView_search_navigation_icon, styleable.SearchView_search_icon_color,
				styleable.SearchView_search_background_color, styleable.SearchView_search_text_color,
				styleable.SearchView_search_text_highlight_color, styleable.SearchView_search_text_size,
				styleable.SearchView_search_text_style, styleable.SearchView_search_hint,
				styleable.SearchView_search_hint_color, styleable.SearchView_search_voice,
				styleable.SearchView_search_voice_text, styleable.SearchView_search_animation_duration,
				styleable.SearchView_search_shadow, styleable.SearchView_search_shadow_color,
				styleable.SearchView_search_elevation, styleable.SearchView_search_clear_on_open,
				styleable.SearchView_search_clear_on_close, styleable.SearchView_search_hide_on_keyboard_close,
				styleable.SearchView_search_show_progress, styleable.SearchView_search_cursor_drawable};
	}
}
