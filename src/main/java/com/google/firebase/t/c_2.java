package com.google.firebase.t;

/**
 * Holds a library name and version; neither value may be null.
 */
final class c_2 extends g_2 {

    private final String a;

    private final String b;

    c_2(String libraryName, String version) {
        if (libraryName == null) {
            throw new NullPointerException("Null libraryName");
        }
        this.a = libraryName;
        if (version == null) {
            throw new NullPointerException("Null version");
        }
        this.b = version;
    }

    @Override
    public String b() {
        return a;
    }

    @Override
    public String c() {
        return b;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Equality is checked through g_2's accessors, so this can equal any g_2 that has the same
        // name and version.
        if (o instanceof g_2) {
            g_2 that = (g_2) o;
            return (this.a.equals(that.b())) && (this.b.equals(that.c()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // This hash uses only the two fields also compared in equals, which keeps equals and
        // hashCode consistent.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= a.hashCode();
        h$ *= 1000003;
        h$ ^= b.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        return "LibraryVersion{"
                + "libraryName=" + a + ", "
                + "version=" + b
                + "}";
    }

}
