package com.google.firebase.q;

public interface f_2 {


    public a a(String key);


    /**
     * The codes run 0 to 3, so COMBINED is the value of SDK and GLOBAL added together.
     */
    public enum a {
        NONE(0),
        SDK(1),
        GLOBAL(2),COMBINED(3);

        private final int t;

        a(int value) {this.t = value;}

        public int b() {return this.t;}
    }
}
