package com.solsalia.phinonic.util;

import android.net.Uri;
import android.text.TextUtils;

import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.solsalia.phinonic.model.GenericQrCode;
import com.solsalia.phinonic.model.RegionCountryCode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The country list the phone pickers show, and the text helpers for scanned codes and links.
 */
public final class CountryProvider {

    private CountryProvider() {
    }

    /**
     * Every region the phone number library knows, with its dial code and its name in the
     * device's language, sorted by name.
     */
    public static List<RegionCountryCode> loadRegionCountryCodes() {
        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
        List<RegionCountryCode> codes = new ArrayList<>();
        for (String region : phoneUtil.getSupportedRegions()) {
            // A region with no name in the locale data gets its region code back from
            // getDisplayCountry.
            String name = new Locale("", region).getDisplayCountry();
            // E.g. region "DE" gives "+49".
            codes.add(new RegionCountryCode(region, "+" + phoneUtil.getCountryCodeForRegion(region), name));
        }
        // Case is ignored; accented names sort by character code, not by language rules.
        Collections.sort(codes, (a, b) -> a.getCountryName().compareToIgnoreCase(b.getCountryName()));
        return codes;
    }

    public static List<RegionCountryCode> getCountries() {
        // Builds a new sorted list on each call; nothing is cached.
        return loadRegionCountryCodes();
    }

    /**
     * The JSON object inside scanned text, trimmed; null for null text or text without one.
     */
    public static String normalize(String text) {
        if (text == null) {
            return null;
        }
        return extractJson(text.trim());
    }

    /**
     * The text from the first '{' to the last '}', so a JSON object wrapped in other characters
     * can be read; null when there is no such pair.
     */
    public static String extractJson(String text) {
        if (text == null) {
            return null;
        }
        int start = text.indexOf('{');
        int end = text.lastIndexOf('}');
        // end < start also covers a '}' only before the first '{': "} x {" gives null.
        if (start < 0 || end < start) {
            return null;
        }
        // Everything between the outer braces is kept, so "a{1}b{2}c" gives "{1}b{2}".
        return text.substring(start, end + 1);
    }

    /**
     * Reads JSON into a generic wrapper whose content is of the given type, e.g. a
     * GenericQrCode&lt;BinCode&gt;.
     */
    public static <T> GenericQrCode<T> readGeneric(ObjectMapper objectMapper, String json,
                                                   Class<?> wrapperType, Class<T> contentType) throws IOException {
        // The wrapper's type parameter is set to contentType, so Jackson builds T objects rather
        // than maps.
        JavaType type = objectMapper.getTypeFactory().constructParametricType(wrapperType, contentType);
        return objectMapper.readValue(json, type);
    }

    /**
     * Adds the user's token to the link as its token parameter; the link is kept as is when there
     * is no token.
     */
    public static String appendParams(String url, String token) {
        if (TextUtils.isEmpty(token)) {
            return url;
        }
        // The token is appended, not replaced: a link that already has a token parameter ends up
        // with two. The value is URL-encoded.
        return Uri.parse(url).buildUpon().appendQueryParameter("token", token).build().toString();
    }
}
