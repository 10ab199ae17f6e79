package com.solsalia.phinonic.util;

import android.content.Context;

import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Tells a screen coming back to the front whether the white-label theme was changed since it last
 * asked.
 */
@Singleton
public class ThemeChangeChecker {

  private final PreferenceStore preferences;
  private String lastTheme;

  @Inject
  public ThemeChangeChecker(Context context, PreferenceStore preferences) {
    this.preferences = preferences;
    // Set at construction, so the first hasChanged() reports only changes made after this checker
    // was created.
    this.lastTheme = currentTheme();
  }

  /**
   * The device's language, sent to the server with every request.
   */
  public static String getLanguageId(Context context) {
    Locale locale = context.getResources().getConfiguration().getLocales().get(0);
    return locale.getLanguage();
  }

  private String currentTheme() {
    return preferences.getString("ThemeUtil.THEME_KEY", "");
  }

  public boolean hasChanged() {
    String theme = currentTheme();
    boolean changed = !theme.equals(lastTheme);
    // Stored before returning, so each change is reported once.
    lastTheme = theme;
    return changed;
  }
}
