/*
 * Declares fixed data and no behaviour: int constants named index followed by one or two
 * characters, each set to a hex literal between 0 and 0x40, and int arrays filled with decimal
 * literals. The scalar fields are compile-time constants, while the arrays are built once by the
 * static initializer when the class is initialized. Within each digit suffix, the scalar values
 * mostly climb by one per letter in several runs, and each run restarts from a low number, so many
 * names share a value. Many arrays repeat some or all of each other's elements, and each array is
 * a separate literal list.
 */
package app.resources.ids;

/**
 * Declared final and holding only static fields, so members are read through the class name; with
 * no constructor written, Java supplies a default one. Each index field is a static final int with
 * a constant initializer, so javac copies its value into every class that reads it, and that code
 * keeps the old number after an edit here until it is recompiled. Reading such a field also does
 * not initialize this class, whereas the first read of any array field runs the initializer that
 * builds every array at once.
 */
public final class ResourceIds {
	
	/**
	 * Names ending in 0 split into runs: indexA0 = 0x11 = 17 opens A0 through U0, which step by
	 * one to 0x25 = 37, and V0, W0 and X0 then hold 0x27 to 0x29, that is 39 to 41. The lowercase
	 * j0 through z0 further down cover 0 through 16, and Z0 is 0.
	 */
	public static final int indexA0 = 0x00000011;
	/**
	 * indexA1 = 0x0b = 11 opens the uppercase run A1 to I1, which holds 11 through 0x13 = 19, one
	 * above the lowercase run p1 through z1 at 0 to 10. K1, L1, Y1 and Z1 take 0 or 1 instead of
	 * extending either run.
	 */
	public static final int indexA1 = 0x0000000b;
	/**
	 * indexA2 holds 2, the same number as indexW2, indexd2 and indexr1. Because these are int
	 * constants, a switch statement that lists two names with equal values as case labels is
	 * rejected by the compiler as a duplicate label, so names from overlapping runs cannot all
	 * serve as labels in one switch.
	 */
	public static final int indexA2 = 0x00000002;
	/**
	 * Among names ending in 6, A6 through E6 rise from 6 to 0x0a = 10, then F6 is 0x0c = 12 and G6
	 * is 0x0e = 14. K6 through Z6 restart at 0 and rise by one to 0x0f = 15. The lowercase a6
	 * through s6 run from 7 to 0x19 = 25, and u6 through z6 hold 0 to 5.
	 */
	public static final int indexA6 = 0x00000006;
	/**
	 * indexA7 is 0x2a = 42, and each following uppercase letter up to M7 adds one, ending at 0x36
	 * = 54. N7 through U7 then run by ones from 0x39 = 57 to 0x40 = 64, the largest value any
	 * scalar field here holds.
	 */
	public static final int indexA7 = 0x0000002a;
	public static final int indexB0 = 0x00000012;
	public static final int indexB1 = 0x0000000c;
	/**
	 * Names ending in 3 form runs that each start from zero. B3 through K3 count 0 to 9, M3
	 * through S3 count 0 to 6, T3 and U3 are 0x0a and 0x0b (10 and 11), and W3, X3 and Z3 drop
	 * back to 0, 1 and 0.
	 */
	public static final int indexB3 = 0x00000000;
	public static final int indexB6 = 0x00000007;
	public static final int indexB7 = 0x0000002b;
	public static final int indexC0 = 0x00000013;
	public static final int indexC1 = 0x0000000d;
	public static final int indexC3 = 0x00000001;
	/**
	 * indexC5 = 0 begins the run C5 through J5 at 0 to 7. T5 through Z5 restart at 0 and reach 6,
	 * the lowercase p5 through x5 hold 1 to 9, and e5, j5, l5 and o5 are all 0.
	 */
	public static final int indexC5 = 0x00000000;
	public static final int indexC6 = 0x00000008;
	public static final int indexC7 = 0x0000002c;
	/**
	 * The names with no digit suffix take 0 through 6 for D to J, and from indexO onward they take
	 * 0 through 0x0b = 11 for O to Z. For example, indexX is 0x09 = 9, nine letters after indexO.
	 */
	public static final int indexD = 0x00000000;
	public static final int indexD0 = 0x00000014;
	public static final int indexD1 = 0x0000000e;
	public static final int indexD3 = 0x00000002;
	/**
	 * indexD4 = 0 begins an unbroken run: D4 through X4 rise by exactly one per letter to 0x14 =
	 * 20, which covers 21 names. The lowercase names ending in 4 hold only 0, 1 or 2, as in c4 =
	 * 0, d4 = 1 and h4 = 2.
	 */
	public static final int indexD4 = 0x00000000;
	public static final int indexD5 = 0x00000001;
	public static final int indexD6 = 0x00000009;
	public static final int indexD7 = 0x0000002d;
	public static final int indexE = 0x00000001;
	public static final int indexE0 = 0x00000015;
	public static final int indexE1 = 0x0000000f;
	public static final int indexE3 = 0x00000003;
	public static final int indexE4 = 0x00000001;
	public static final int indexE5 = 0x00000002;
	public static final int indexE6 = 0x0000000a;
	public static final int indexE7 = 0x0000002e;
	public static final int indexF = 0x00000002;
	public static final int indexF0 = 0x00000016;
	public static final int indexF1 = 0x00000010;
	public static final int indexF3 = 0x00000004;
	public static final int indexF4 = 0x00000002;
	public static final int indexF5 = 0x00000003;
	public static final int indexF6 = 0x0000000c;
	public static final int indexF7 = 0x0000002f;
	public static final int indexG = 0x00000003;
	public static final int indexG0 = 0x00000017;
	public static final int indexG1 = 0x00000011;
	public static final int indexG3 = 0x00000005;
	public static final int indexG4 = 0x00000003;
	public static final int indexG5 = 0x00000004;
	public static final int indexG6 = 0x0000000e;
	public static final int indexG7 = 0x00000030;
	public static final int indexH = 0x00000004;
	public static final int indexH0 = 0x00000018;
	public static final int indexH1 = 0x00000012;
	public static final int indexH3 = 0x00000006;
	public static final int indexH4 = 0x00000004;
	public static final int indexH5 = 0x00000005;
	public static final int indexH7 = 0x00000031;
	public static final int indexI = 0x00000005;
	public static final int indexI0 = 0x00000019;
	public static final int indexI1 = 0x00000013;
	public static final int indexI3 = 0x00000007;
	public static final int indexI4 = 0x00000005;
	public static final int indexI5 = 0x00000006;
	public static final int indexI6 = 0x00000000;
	public static final int indexI7 = 0x00000032;
	public static final int indexJ = 0x00000006;
	public static final int indexJ0 = 0x0000001a;
	public static final int indexJ3 = 0x00000008;
	public static final int indexJ4 = 0x00000006;
	public static final int indexJ5 = 0x00000007;
	public static final int indexJ7 = 0x00000033;
	public static final int indexK0 = 0x0000001b;
	public static final int indexK1 = 0x00000000;
	public static final int indexK3 = 0x00000009;
	public static final int indexK4 = 0x00000007;
	public static final int indexK6 = 0x00000000;
	public static final int indexK7 = 0x00000034;
	public static final int indexL0 = 0x0000001c;
	public static final int indexL1 = 0x00000001;
	public static final int indexL4 = 0x00000008;
	public static final int indexL6 = 0x00000001;
	public static final int indexL7 = 0x00000035;
	public static final int indexM0 = 0x0000001d;
	public static final int indexM3 = 0x00000000;
	public static final int indexM4 = 0x00000009;
	public static final int indexM6 = 0x00000002;
	public static final int indexM7 = 0x00000036;
	public static final int indexN0 = 0x0000001e;
	public static final int indexN3 = 0x00000001;
	public static final int indexN4 = 0x0000000a;
	public static final int indexN6 = 0x00000003;
	/**
	 * indexN7 is 0x39 = 57, three above indexM7 = 54. O7 through U7 then step by one from 58 to
	 * 64.
	 */
	public static final int indexN7 = 0x00000039;
	/**
	 * indexO = 0 begins a second zero-based run among the digit-less names, apart from the D to J
	 * run. So indexO and indexD both hold 0, and indexP and indexE both hold 1, and each pair
	 * compares equal with ==.
	 */
	public static final int indexO = 0x00000000;
	public static final int indexO0 = 0x0000001f;
	public static final int indexO3 = 0x00000002;
	public static final int indexO4 = 0x0000000b;
	public static final int indexO6 = 0x00000004;
	public static final int indexO7 = 0x0000003a;
	public static final int indexP = 0x00000001;
	public static final int indexP0 = 0x00000020;
	public static final int indexP3 = 0x00000003;
	public static final int indexP4 = 0x0000000c;
	public static final int indexP6 = 0x00000005;
	public static final int indexP7 = 0x0000003b;
	public static final int indexQ = 0x00000002;
	public static final int indexQ0 = 0x00000021;
	public static final int indexQ3 = 0x00000004;
	public static final int indexQ4 = 0x0000000d;
	public static final int indexQ6 = 0x00000006;
	public static final int indexQ7 = 0x0000003c;
	public static final int indexR = 0x00000003;
	public static final int indexR0 = 0x00000022;
	public static final int indexR3 = 0x00000005;
	public static final int indexR4 = 0x0000000e;
	public static final int indexR6 = 0x00000007;
	public static final int indexR7 = 0x0000003d;
	public static final int indexS = 0x00000004;
	public static final int indexS0 = 0x00000023;
	public static final int indexS2 = 0x00000000;
	public static final int indexS3 = 0x00000006;
	public static final int indexS4 = 0x0000000f;
	public static final int indexS6 = 0x00000008;
	public static final int indexS7 = 0x0000003e;
	public static final int indexT = 0x00000005;
	public static final int indexT0 = 0x00000024;
	public static final int indexT3 = 0x0000000a;
	public static final int indexT4 = 0x00000010;
	public static final int indexT5 = 0x00000000;
	public static final int indexT6 = 0x00000009;
	public static final int indexT7 = 0x0000003f;
	public static final int indexU = 0x00000006;
	public static final int indexU0 = 0x00000025;
	public static final int indexU2 = 0x00000000;
	public static final int indexU3 = 0x0000000b;
	public static final int indexU4 = 0x00000011;
	public static final int indexU5 = 0x00000001;
	public static final int indexU6 = 0x0000000a;
	public static final int indexU7 = 0x00000040;
	public static final int indexV = 0x00000007;
	public static final int indexV0 = 0x00000027;
	public static final int indexV2 = 0x00000001;
	public static final int indexV4 = 0x00000012;
	public static final int indexV5 = 0x00000002;
	public static final int indexV6 = 0x0000000b;
	public static final int indexW = 0x00000008;
	public static final int indexW0 = 0x00000028;
	public static final int indexW2 = 0x00000002;
	public static final int indexW3 = 0x00000000;
	public static final int indexW4 = 0x00000013;
	public static final int indexW5 = 0x00000003;
	public static final int indexW6 = 0x0000000c;
	/**
	 * indexW7, indexX7 and indexY7 hold 0, 1 and 2, far below the 42 to 64 of A7 through U7. A
	 * range test on 7-suffixed values such as value >= 42 would therefore leave these three names
	 * out.
	 */
	public static final int indexW7 = 0x00000000;
	public static final int indexX = 0x00000009;
	public static final int indexX0 = 0x00000029;
	public static final int indexX2 = 0x00000003;
	public static final int indexX3 = 0x00000001;
	public static final int indexX4 = 0x00000014;
	public static final int indexX5 = 0x00000004;
	public static final int indexX6 = 0x0000000d;
	public static final int indexX7 = 0x00000001;
	public static final int indexY = 0x0000000a;
	public static final int indexY1 = 0x00000000;
	public static final int indexY2 = 0x00000004;
	public static final int indexY5 = 0x00000005;
	public static final int indexY6 = 0x0000000e;
	public static final int indexY7 = 0x00000002;
	public static final int indexZ = 0x0000000b;
	public static final int indexZ0 = 0x00000000;
	public static final int indexZ1 = 0x00000001;
	public static final int indexZ2 = 0x00000005;
	public static final int indexZ3 = 0x00000000;
	public static final int indexZ5 = 0x00000006;
	public static final int indexZ6 = 0x0000000f;
	/**
	 * indexa0 through indexe0 hold 0x0c through 0x10, that is 12 through 16, the same numbers that
	 * v0 through z0 hold later. Each of these five pairs is therefore equal.
	 */
	public static final int indexa0 = 0x0000000c;
	public static final int indexa1 = 0x00000001;
	/**
	 * a3 through k3 climb from 6 to 0x10 = 16, and l3 and m3 hold 0x13 and 0x14 (19 and 20). o3
	 * through q3 restart at 0 to 2, and s3 through z3 hold values between 1 and 9.
	 */
	public static final int indexa3 = 0x00000006;
	public static final int indexa4 = 0x00000001;
	public static final int indexa6 = 0x00000007;
	/**
	 * indexa7 = 0x10 = 16 starts the lowercase 7-suffixed run, which adds one per letter up to z7
	 * = 0x29 = 41. That is 26 names with no gap, ending one below the 42 of indexA7.
	 */
	public static final int indexa7 = 0x00000010;
	public static final int indexb0 = 0x0000000d;
	public static final int indexb1 = 0x00000002;
	/**
	 * indexb2 = 0 starts the lowercase run b2 through n2 at 0 to 0x0c = 12. o2 and p2 then hold
	 * 0x0f and 0x10 (15 and 16), r2, t2 and y2 drop back to 0, and u2 and z2 hold 1.
	 */
	public static final int indexb2 = 0x00000000;
	public static final int indexb3 = 0x00000007;
	public static final int indexb6 = 0x00000008;
	public static final int indexb7 = 0x00000011;
	public static final int indexc0 = 0x0000000e;
	public static final int indexc1 = 0x00000003;
	public static final int indexc2 = 0x00000001;
	public static final int indexc3 = 0x00000008;
	public static final int indexc4 = 0x00000000;
	public static final int indexc6 = 0x00000009;
	public static final int indexc7 = 0x00000012;
	public static final int indexd0 = 0x0000000f;
	public static final int indexd1 = 0x00000004;
	public static final int indexd2 = 0x00000002;
	public static final int indexd3 = 0x00000009;
	public static final int indexd4 = 0x00000001;
	public static final int indexd6 = 0x0000000a;
	public static final int indexd7 = 0x00000013;
	public static final int indexe0 = 0x00000010;
	public static final int indexe1 = 0x00000005;
	public static final int indexe2 = 0x00000003;
	public static final int indexe3 = 0x0000000a;
	public static final int indexe5 = 0x00000000;
	public static final int indexe6 = 0x0000000b;
	public static final int indexe7 = 0x00000014;
	public static final int indexf1 = 0x00000006;
	public static final int indexf2 = 0x00000004;
	public static final int indexf3 = 0x0000000b;
	public static final int indexf4 = 0x00000000;
	public static final int indexf6 = 0x0000000c;
	public static final int indexf7 = 0x00000015;
	public static final int indexg2 = 0x00000005;
	public static final int indexg3 = 0x0000000c;
	public static final int indexg4 = 0x00000001;
	public static final int indexg6 = 0x0000000d;
	public static final int indexg7 = 0x00000016;
	public static final int indexh0 = 0x00000003;
	public static final int indexh2 = 0x00000006;
	public static final int indexh3 = 0x0000000d;
	public static final int indexh4 = 0x00000002;
	public static final int indexh6 = 0x0000000e;
	public static final int indexh7 = 0x00000017;
	public static final int indexi1 = 0x00000000;
	public static final int indexi2 = 0x00000007;
	public static final int indexi3 = 0x0000000e;
	public static final int indexi6 = 0x0000000f;
	public static final int indexi7 = 0x00000018;
	/**
	 * indexj0 = 0 starts the lowercase 0-suffixed run, in which j0 through z0 rise by one to 0x10
	 * = 16 across 17 names. For example, indext0 is 0x0a = 10, ten steps after j0. indexh0 sits
	 * outside this run yet equals indexm0 at 3.
	 */
	public static final int indexj0 = 0x00000000;
	public static final int indexj1 = 0x00000001;
	public static final int indexj2 = 0x00000008;
	public static final int indexj3 = 0x0000000f;
	public static final int indexj4 = 0x00000000;
	public static final int indexj5 = 0x00000000;
	public static final int indexj6 = 0x00000010;
	public static final int indexj7 = 0x00000019;
	public static final int indexk0 = 0x00000001;
	public static final int indexk2 = 0x00000009;
	public static final int indexk3 = 0x00000010;
	public static final int indexk4 = 0x00000001;
	public static final int indexk6 = 0x00000011;
	public static final int indexk7 = 0x0000001a;
	/**
	 * The lowercase digit-less names l through s hold 0 through 7, and v and w hold 0 and 1. For
	 * example, indexq is 5, five letters after indexl.
	 */
	public static final int indexl = 0x00000000;
	public static final int indexl0 = 0x00000002;
	public static final int indexl1 = 0x00000000;
	public static final int indexl2 = 0x0000000a;
	public static final int indexl3 = 0x00000013;
	public static final int indexl4 = 0x00000002;
	public static final int indexl5 = 0x00000000;
	public static final int indexl6 = 0x00000012;
	public static final int indexl7 = 0x0000001b;
	public static final int indexm = 0x00000001;
	public static final int indexm0 = 0x00000003;
	public static final int indexm1 = 0x00000001;
	public static final int indexm2 = 0x0000000b;
	public static final int indexm3 = 0x00000014;
	public static final int indexm6 = 0x00000013;
	public static final int indexm7 = 0x0000001c;
	public static final int indexn = 0x00000002;
	public static final int indexn0 = 0x00000004;
	public static final int indexn1 = 0x00000002;
	public static final int indexn2 = 0x0000000c;
	public static final int indexn6 = 0x00000014;
	public static final int indexn7 = 0x0000001d;
	public static final int indexo = 0x00000003;
	public static final int indexo0 = 0x00000005;
	public static final int indexo2 = 0x0000000f;
	public static final int indexo3 = 0x00000000;
	public static final int indexo4 = 0x00000000;
	public static final int indexo5 = 0x00000000;
	public static final int indexo6 = 0x00000015;
	public static final int indexo7 = 0x0000001e;
	public static final int indexp = 0x00000004;
	public static final int indexp0 = 0x00000006;
	/**
	 * indexp1 = 0 starts the run p1 through z1, which counts 0 to 0x0a = 10 and stops one below
	 * indexA1 = 11. i1, j1, l1, m1 and n1, listed above it, hold only 0, 1 or 2.
	 */
	public static final int indexp1 = 0x00000000;
	public static final int indexp2 = 0x00000010;
	public static final int indexp3 = 0x00000001;
	public static final int indexp4 = 0x00000001;
	public static final int indexp5 = 0x00000001;
	public static final int indexp6 = 0x00000016;
	public static final int indexp7 = 0x0000001f;
	public static final int indexq = 0x00000005;
	public static final int indexq0 = 0x00000007;
	public static final int indexq1 = 0x00000001;
	public static final int indexq3 = 0x00000002;
	public static final int indexq4 = 0x00000002;
	public static final int indexq5 = 0x00000002;
	public static final int indexq6 = 0x00000017;
	public static final int indexq7 = 0x00000020;
	public static final int indexr = 0x00000006;
	public static final int indexr0 = 0x00000008;
	public static final int indexr1 = 0x00000002;
	public static final int indexr2 = 0x00000000;
	public static final int indexr5 = 0x00000003;
	public static final int indexr6 = 0x00000018;
	public static final int indexr7 = 0x00000021;
	public static final int indexs = 0x00000007;
	public static final int indexs0 = 0x00000009;
	public static final int indexs1 = 0x00000003;
	public static final int indexs3 = 0x00000001;
	public static final int indexs5 = 0x00000004;
	public static final int indexs6 = 0x00000019;
	public static final int indexs7 = 0x00000022;
	public static final int indext0 = 0x0000000a;
	public static final int indext1 = 0x00000004;
	public static final int indext2 = 0x00000000;
	public static final int indext3 = 0x00000002;
	public static final int indext5 = 0x00000005;
	public static final int indext7 = 0x00000023;
	public static final int indexu0 = 0x0000000b;
	public static final int indexu1 = 0x00000005;
	public static final int indexu2 = 0x00000001;
	public static final int indexu3 = 0x00000003;
	public static final int indexu5 = 0x00000006;
	/**
	 * indexu6 = 0, together with v6 through z6 at 1 to 5, forms a third zero-based run among
	 * 6-suffixed names, apart from K6 to Z6 and a6 to s6.
	 */
	public static final int indexu6 = 0x00000000;
	public static final int indexu7 = 0x00000024;
	public static final int indexv = 0x00000000;
	public static final int indexv0 = 0x0000000c;
	public static final int indexv1 = 0x00000006;
	public static final int indexv3 = 0x00000004;
	public static final int indexv5 = 0x00000007;
	public static final int indexv6 = 0x00000001;
	public static final int indexv7 = 0x00000025;
	public static final int indexw = 0x00000001;
	public static final int indexw0 = 0x0000000d;
	public static final int indexw1 = 0x00000007;
	public static final int indexw3 = 0x00000006;
	public static final int indexw5 = 0x00000008;
	public static final int indexw6 = 0x00000002;
	public static final int indexw7 = 0x00000026;
	public static final int indexx0 = 0x0000000e;
	public static final int indexx1 = 0x00000008;
	public static final int indexx3 = 0x00000007;
	public static final int indexx5 = 0x00000009;
	public static final int indexx6 = 0x00000003;
	public static final int indexx7 = 0x00000027;
	public static final int indexy0 = 0x0000000f;
	public static final int indexy1 = 0x00000009;
	public static final int indexy2 = 0x00000000;
	public static final int indexy3 = 0x00000008;
	public static final int indexy6 = 0x00000004;
	public static final int indexy7 = 0x00000028;
	public static final int indexz0 = 0x00000010;
	public static final int indexz1 = 0x0000000a;
	public static final int indexz2 = 0x00000001;
	public static final int indexz3 = 0x00000009;
	public static final int indexz6 = 0x00000005;
	public static final int indexz7 = 0x00000029;
	/**
	 * styleableAttrs has 29 elements, all between 2130903110 and 2130904084 and listed in
	 * ascending order. Unlike the scalar fields, an int array field is not a compile-time
	 * constant, so readers get the object built by the class initializer. Inserting an element
	 * shifts every later element by one position, which changes what any fixed position used to
	 * read this array selects.
	 */
	public static final int[] styleableAttrs = new int[] { 2130903110, 2130903117, 2130903118, 2130903296, 2130903297, 2130903298, 2130903299, 2130903300, 2130903301, 2130903339, 2130903364, 2130903365, 2130903391, 2130903483, 2130903490, 2130903496, 2130903497, 2130903512, 2130903532, 2130903552, 2130903676, 2130903778, 2130903831, 2130903850, 2130903851, 2130903956, 2130903960, 2130904072, 2130904084 };
	/**
	 * themeAttrsB holds the single value 16842931, which also opens attrsT1 and attrsM2. Being a
	 * separate array object, it is never == to either of them, so comparing contents needs
	 * java.util.Arrays.equals, and even that compares whole arrays, not a one-element prefix.
	 */
	public static final int[] themeAttrsB = new int[] { 16842931 };
	/**
	 * themeAttrsC has length 1, so position 0 is its only valid index. Its value, 16843071, is
	 * also position 0 of attrsG0.
	 */
	public static final int[] themeAttrsC = new int[] { 16843071 };
	/**
	 * emptyAttrs has length 0, so a loop over it runs no iterations. Reading any element, even
	 * position 0, throws ArrayIndexOutOfBoundsException, so any read by position must first check
	 * length.
	 */
	public static final int[] emptyAttrs = new int[] {  };
	/**
	 * attrsE has six ascending elements. Its first two, 2130903110 and 2130903117, are also the
	 * first two of styleableAttrs, and its last, 2130904084, is also the last of styleableAttrs.
	 * The two arrays still differ in length and in the elements between.
	 */
	public static final int[] attrsE = new int[] { 2130903110, 2130903117, 2130903255, 2130903483, 2130903960, 2130904084 };
	public static final int[] attrsF = new int[] { 2130903415, 2130903538 };
	/**
	 * attrsG has eight elements: one value below 17 million, 16842994, followed by seven values
	 * above two billion in ascending order. attrsK and attrsGroupN follow the same layout of
	 * smaller values before larger ones.
	 */
	public static final int[] attrsG = new int[] { 16842994, 2130903171, 2130903173, 2130903665, 2130903666, 2130903774, 2130903912, 2130903914 };
	/**
	 * attrsH lists the same six values in the same order as attrsM5Group, from 16843036 to
	 * 16843533. The two are declared as separate literals, so an edit to one list has to be
	 * repeated in the other if they are to stay equal.
	 */
	public static final int[] attrsH = new int[] { 16843036, 16843156, 16843157, 16843158, 16843532, 16843533 };
	public static final int[] attrsI = new int[] { 16842960, 16843161 };
	/**
	 * attrsJ begins with 16843161, the value attrsN5Group holds alone and attrsI holds at position
	 * 1. Its remaining three values are consecutive, 16843849 to 16843851.
	 */
	public static final int[] attrsJ = new int[] { 16843161, 16843849, 16843850, 16843851 };
	public static final int[] attrsK = new int[] { 16842964, 16843919, 16844096, 2130903391, 2130903416, 2130903655, 2130903656, 2130903950 };
	public static final int[] attrsT = new int[] { 2130903944, 2130903945, 2130903947, 2130903948 };
	public static final int[] attrsU = new int[] { 2130903652, 2130903653 };
	public static final int[] attrsX = new int[] { 16843033, 2130903935, 2130904070, 2130904071 };
	public static final int[] attrsY = new int[] { 16843074, 2130904066, 2130904067, 2130904068 };
	/**
	 * attrsZ has seven elements, all below 17 million: 16842804, then four consecutive values from
	 * 16843117 to 16843120, then 16843666 and 16843667.
	 */
	public static final int[] attrsZ = new int[] { 16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667 };
	public static final int[] attrsGroupA = new int[] { 16842804, 2130903104, 2130903105, 2130903106, 2130903107, 2130903108, 2130903373, 2130903374, 2130903375, 2130903376, 2130903378, 2130903379, 2130903380, 2130903381, 2130903440, 2130903462, 2130903471, 2130903575, 2130903658, 2130904008, 2130904042 };
	/**
	 * attrsGroupB opens with 16842839 and 16842926 and then lists values from 2130903043 to
	 * 2130904146 in ascending order, largely in steps of one; for example, 2130903043 through
	 * 2130903055 have no gap. With this many elements, one value added near the front moves every
	 * later position by one.
	 */
	public static final int[] attrsGroupB = new int[] { 16842839, 16842926, 2130903043, 2130903044, 2130903045, 2130903046, 2130903047, 2130903048, 2130903049, 2130903050, 2130903051, 2130903052, 2130903053, 2130903054, 2130903055, 2130903057, 2130903058, 2130903059, 2130903060, 2130903061, 2130903062, 2130903063, 2130903064, 2130903065, 2130903066, 2130903067, 2130903068, 2130903069, 2130903070, 2130903071, 2130903072, 2130903073, 2130903074, 2130903075, 2130903079, 2130903081, 2130903082, 2130903083, 2130903084, 2130903103, 2130903146, 2130903163, 2130903164, 2130903165, 2130903166, 2130903167, 2130903175, 2130903176, 2130903200, 2130903209, 2130903263, 2130903264, 2130903265, 2130903266, 2130903267, 2130903268, 2130903269, 2130903276, 2130903277, 2130903284, 2130903311, 2130903355, 2130903360, 2130903361, 2130903366, 2130903368, 2130903383, 2130903384, 2130903387, 2130903388, 2130903390, 2130903496, 2130903526, 2130903661, 2130903662, 2130903663, 2130903664, 2130903667, 2130903668, 2130903669, 2130903670, 2130903671, 2130903672, 2130903673, 2130903674, 2130903675, 2130903807, 2130903808, 2130903809, 2130903830, 2130903832, 2130903858, 2130903860, 2130903861, 2130903862, 2130903887, 2130903890, 2130903892, 2130903893, 2130903927, 2130903928, 2130903973, 2130904019, 2130904021, 2130904022, 2130904023, 2130904025, 2130904026, 2130904027, 2130904028, 2130904036, 2130904037, 2130904086, 2130904087, 2130904088, 2130904089, 2130904122, 2130904137, 2130904138, 2130904139, 2130904140, 2130904141, 2130904142, 2130904143, 2130904144, 2130904145, 2130904146 };
	public static final int[] attrsGroupC = new int[] { 2130903111, 2130903121, 2130903123, 2130903498, 2130903723, 2130903785, 2130904121 };
	public static final int[] attrsGroupK = new int[] { 16843065, 2130903488, 2130903533, 2130903735, 2130903904, 2130903906, 2130904096, 2130904099, 2130904101 };
	public static final int[] attrsGroupL = new int[] { 2130903119, 2130903391, 2130903428, 2130903429, 2130903430, 2130903431, 2130903432, 2130903491, 2130903800, 2130903802, 2130903803 };
	public static final int[] attrsGroupM = new int[] { 2130903547 };
	public static final int[] attrsGroupN = new int[] { 16843039, 16843840, 2130903119, 2130903130, 2130903131, 2130903132, 2130903133, 2130903134, 2130903136, 2130903137, 2130903138, 2130903478, 2130903800, 2130903802, 2130903803, 2130903806, 2130903897, 2130903900 };
	public static final int[] attrsF0 = new int[] { 2130903089 };
	public static final int[] attrsG0 = new int[] { 16843071, 16843072, 2130903180, 2130903181, 2130903182, 2130903184, 2130903185, 2130903186, 2130903302, 2130903303, 2130903305, 2130903306, 2130903308 };
	public static final int[] attrsI0 = new int[] { 16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130903203, 2130903204, 2130903207, 2130903208, 2130903210, 2130903211, 2130903212, 2130903214, 2130903215, 2130903216, 2130903217, 2130903218, 2130903219, 2130903220, 2130903225, 2130903226, 2130903227, 2130903229, 2130903248, 2130903249, 2130903250, 2130903251, 2130903252, 2130903253, 2130903254, 2130903405, 2130903489, 2130903513, 2130903518, 2130903873, 2130903897, 2130903900, 2130903908, 2130904038, 2130904047 };
	public static final int[] attrsY0 = new int[] { 2130903202, 2130903221, 2130903222, 2130903223, 2130903894, 2130903915, 2130903917 };
	public static final int[] attrsG1 = new int[] { 2130903534, 2130903536, 2130903537 };
	public static final int[] attrsH1 = new int[] { 2130903244, 2130903247 };
	public static final int[] attrsK1 = new int[] { 2130903245, 2130903701, 2130903895 };
	public static final int[] attrsO1 = new int[] { 2130903259, 2130903260, 2130903309, 2130903418, 2130903419, 2130903420, 2130903421, 2130903422, 2130903423, 2130903424, 2130903427, 2130903473, 2130903726, 2130903882, 2130903884, 2130903951, 2130904072, 2130904074, 2130904075, 2130904085 };
	public static final int[] attrsJ1 = new int[] { 2130903583, 2130903584 };
	public static final int[] attrsM1 = new int[] { 16843173, 16843551, 2130903090 };
	public static final int[] attrsN1 = new int[] { 16843015, 2130903168, 2130903178, 2130903179 };
	/**
	 * attrsO1Long, attrsP1Long and attrsR1Long each begin with 16842948 and share runs of
	 * consecutive values between 2130903588 and 2130903643. Each is its own literal, so an edit to
	 * one of the three is not reflected in the others.
	 */
	public static final int[] attrsO1Long = new int[] { 16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130903093, 2130903094, 2130903125, 2130903126, 2130903127, 2130903198, 2130903291, 2130903292, 2130903372, 2130903442, 2130903443, 2130903444, 2130903445, 2130903446, 2130903447, 2130903448, 2130903449, 2130903450, 2130903451, 2130903452, 2130903453, 2130903454, 2130903456, 2130903457, 2130903458, 2130903459, 2130903460, 2130903588, 2130903589, 2130903590, 2130903591, 2130903592, 2130903593, 2130903594, 2130903595, 2130903596, 2130903597, 2130903598, 2130903599, 2130903600, 2130903601, 2130903602, 2130903603, 2130903604, 2130903605, 2130903606, 2130903607, 2130903608, 2130903609, 2130903610, 2130903611, 2130903612, 2130903613, 2130903614, 2130903615, 2130903616, 2130903617, 2130903618, 2130903619, 2130903620, 2130903621, 2130903622, 2130903623, 2130903624, 2130903625, 2130903626, 2130903627, 2130903628, 2130903629, 2130903630, 2130903631, 2130903632, 2130903633, 2130903635, 2130903636, 2130903637, 2130903638, 2130903639, 2130903640, 2130903641, 2130903642, 2130903643, 2130903647, 2130903654, 2130903768, 2130903769, 2130903815, 2130903823, 2130903828, 2130903852, 2130903853, 2130903854, 2130904104, 2130904106, 2130904108, 2130904127 };
	public static final int[] attrsP1Long = new int[] { 16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130903125, 2130903126, 2130903127, 2130903198, 2130903233, 2130903234, 2130903235, 2130903236, 2130903237, 2130903288, 2130903291, 2130903292, 2130903442, 2130903443, 2130903444, 2130903445, 2130903446, 2130903447, 2130903448, 2130903449, 2130903450, 2130903451, 2130903452, 2130903453, 2130903454, 2130903456, 2130903457, 2130903458, 2130903459, 2130903460, 2130903577, 2130903588, 2130903589, 2130903590, 2130903591, 2130903592, 2130903593, 2130903594, 2130903595, 2130903596, 2130903597, 2130903598, 2130903599, 2130903600, 2130903601, 2130903602, 2130903603, 2130903604, 2130903605, 2130903606, 2130903607, 2130903608, 2130903609, 2130903610, 2130903611, 2130903612, 2130903613, 2130903614, 2130903615, 2130903616, 2130903617, 2130903618, 2130903619, 2130903620, 2130903621, 2130903622, 2130903623, 2130903624, 2130903625, 2130903626, 2130903627, 2130903628, 2130903629, 2130903630, 2130903631, 2130903632, 2130903633, 2130903635, 2130903636, 2130903637, 2130903638, 2130903639, 2130903640, 2130903641, 2130903642, 2130903643, 2130903647, 2130903648, 2130903654 };
	public static final int[] attrsQ1 = new int[] { 2130903294, 2130903827 };
	/**
	 * attrsR1Long starts its large values at 2130903040. Its middle block skips 2130903606 and
	 * 2130903629, both of which attrsO1Long includes. The two arrays therefore differ in length
	 * and do not line up position for position.
	 */
	public static final int[] attrsR1Long = new int[] { 16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130903040, 2130903093, 2130903094, 2130903125, 2130903126, 2130903127, 2130903198, 2130903291, 2130903292, 2130903354, 2130903372, 2130903442, 2130903443, 2130903444, 2130903445, 2130903446, 2130903447, 2130903448, 2130903449, 2130903450, 2130903451, 2130903452, 2130903453, 2130903454, 2130903456, 2130903457, 2130903458, 2130903459, 2130903460, 2130903588, 2130903589, 2130903590, 2130903591, 2130903592, 2130903593, 2130903594, 2130903595, 2130903596, 2130903597, 2130903598, 2130903599, 2130903600, 2130903601, 2130903602, 2130903603, 2130903604, 2130903605, 2130903607, 2130903608, 2130903609, 2130903610, 2130903611, 2130903612, 2130903613, 2130903614, 2130903615, 2130903616, 2130903617, 2130903618, 2130903619, 2130903620, 2130903621, 2130903622, 2130903623, 2130903624, 2130903625, 2130903626, 2130903627, 2130903628, 2130903630, 2130903631, 2130903632, 2130903633, 2130903635, 2130903636, 2130903637, 2130903638, 2130903639, 2130903640, 2130903641, 2130903642, 2130903643, 2130903647, 2130903654, 2130903768, 2130903769, 2130903815, 2130903823, 2130903828, 2130903854, 2130904106, 2130904108 };
	public static final int[] attrsS1 = new int[] { 2130903571, 2130903949 };
	public static final int[] attrsT1 = new int[] { 16842931, 2130903580, 2130903581, 2130903582, 2130903634, 2130903645, 2130903646 };
	public static final int[] attrsU1 = new int[] { 2130903101, 2130903333, 2130903334, 2130903335, 2130903336, 2130903337, 2130903338, 2130903340, 2130903341, 2130903342, 2130903732 };
	public static final int[] attrsV1 = new int[] { 2130903099, 2130903100, 2130903124, 2130903262, 2130903377, 2130903477, 2130903926, 2130904054 };
	public static final int[] attrsW1 = new int[] { 2130903258, 2130903391, 2130903425, 2130903489, 2130903908, 2130903913 };
	public static final int[] attrsX1 = new int[] { 2130903128, 2130903129 };
	public static final int[] attrsA2 = new int[] { 16842766, 2130903119, 2130903120, 2130903145, 2130903391, 2130903405, 2130903433, 2130903434, 2130903489, 2130903499, 2130903725, 2130903847, 2130903873, 2130903897, 2130903900, 2130903908, 2130904116 };
	/**
	 * attrsQ2 holds 2130903128, the first of the two consecutive values in attrsX1, so position 0
	 * selects the same number in both arrays.
	 */
	public static final int[] attrsQ2 = new int[] { 2130903128 };
	public static final int[] attrsS2 = new int[] { 2130903561, 2130903659 };
	/**
	 * attrsV2 holds seven consecutive values, 2130903463 to 2130903469, so element k equals
	 * 2130903463 + k for k from 0 to 6. For example, k = 4 gives 2130903467.
	 */
	public static final int[] attrsV2 = new int[] { 2130903463, 2130903464, 2130903465, 2130903466, 2130903467, 2130903468, 2130903469 };
	public static final int[] attrsW2 = new int[] { 16844082, 16844083, 16844095, 16844143, 16844144, 2130903461, 2130903470, 2130903471, 2130903472, 2130904113 };
	public static final int[] attrsX2 = new int[] { 16843017, 16843264, 2130903474 };
	public static final int[] attrsB2 = new int[] { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051 };
	public static final int[] attrsC2 = new int[] { 16843173, 16844052 };
	public static final int[] attrsD2 = new int[] { 2130903092, 2130903142, 2130903162, 2130903310, 2130903330, 2130903527, 2130903528, 2130903529, 2130903530, 2130903798, 2130903875, 2130903876, 2130903879, 2130904129 };
	public static final int[] attrsE2 = new int[] { 2130903800, 2130903802, 2130903803, 2130903806 };
	/**
	 * attrsF2 has 19 elements: ten values from 16843551 to 16843560 in steps of one, then 16843770
	 * and 16843840, then seven ascending large values. It differs from attrsG2 by keeping 16843552
	 * and 16843553 and by ending at 2130904108.
	 */
	public static final int[] attrsF2 = new int[] { 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130903332, 2130903476, 2130903768, 2130903770, 2130904104, 2130904106, 2130904108 };
	/**
	 * attrsG2 and attrsI2 both have 21 elements and agree on positions 0 to 15. From position 16,
	 * attrsG2 lists 2130904131 to 2130904135 while attrsI2 lists 2130904130 to 2130904134, so the
	 * same position yields numbers one apart there. For example, position 16 holds 2130904131 in
	 * attrsG2 and 2130904130 in attrsI2.
	 */
	public static final int[] attrsG2 = new int[] { 16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130903332, 2130903476, 2130903768, 2130903770, 2130904106, 2130904108, 2130904131, 2130904132, 2130904133, 2130904134, 2130904135 };
	public static final int[] attrsH2 = new int[] { 2130903332, 2130903372, 2130903476, 2130903569, 2130903770, 2130903815, 2130903817, 2130903818, 2130903819, 2130903820, 2130903920, 2130904106 };
	public static final int[] attrsI2 = new int[] { 16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130903332, 2130903476, 2130903768, 2130903770, 2130904106, 2130904108, 2130904130, 2130904131, 2130904132, 2130904133, 2130904134 };
	public static final int[] attrsJ2 = new int[] { 2130903476, 2130903770, 2130903771, 2130903772, 2130903787, 2130903789, 2130903790, 2130904110, 2130904111, 2130904112, 2130904124, 2130904125, 2130904126 };
	public static final int[] attrsK2 = new int[] { 16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702, 2130903125, 2130903126, 2130903127, 2130903198, 2130903291, 2130903292, 2130903588, 2130903589, 2130903590, 2130903591, 2130903592, 2130903593, 2130903594, 2130903595, 2130903596, 2130903597, 2130903598, 2130903599, 2130903600, 2130903601, 2130903602, 2130903603, 2130903604, 2130903605, 2130903606, 2130903607, 2130903608, 2130903609, 2130903610, 2130903611, 2130903612, 2130903613, 2130903614, 2130903615, 2130903616, 2130903617, 2130903618, 2130903619, 2130903620, 2130903621, 2130903623, 2130903624, 2130903625, 2130903626, 2130903627, 2130903628, 2130903629, 2130903630, 2130903631, 2130903632, 2130903633, 2130903635, 2130903636, 2130903637, 2130903638, 2130903639, 2130903640, 2130903641, 2130903642, 2130903643, 2130903647, 2130903654, 2130903724, 2130903728, 2130903734, 2130903738 };
	public static final int[] attrsL2 = new int[] { 16842927, 16842948, 16843046, 16843047, 16843048, 2130903365, 2130903367, 2130903729, 2130903907 };
	public static final int[] attrsM2 = new int[] { 16842931, 16842996, 16842997, 16843137 };
	public static final int[] attrsN2 = new int[] { 2130903531, 2130903535 };
	public static final int[] attrsO2 = new int[] { 16843436, 16843437 };
	/**
	 * attrsP2 holds four consecutive values, so position k holds 2130903112 + k for k from 0 to 3;
	 * position 3 gives 2130903115.
	 */
	public static final int[] attrsP2 = new int[] { 2130903112, 2130903113, 2130903114, 2130903115 };
	public static final int[] attrsQ2Group = new int[] { 2130903678, 2130903679, 2130903680, 2130903681, 2130903682 };
	public static final int[] attrsR2 = new int[] { 16843296 };
	public static final int[] attrsT2 = new int[] { 16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130903119, 2130903120, 2130903318, 2130903391, 2130903512, 2130903514, 2130903515, 2130903516, 2130903519, 2130903520, 2130903873, 2130903897, 2130903900, 2130903952, 2130903953 };
	public static final int[] attrsN3 = new int[] { 2130903201, 2130903894, 2130903917 };
	public static final int[] attrsR3 = new int[] { 16843277, 2130903343, 2130903344, 2130903345, 2130903346, 2130903784, 2130903859, 2130904147, 2130904148, 2130904149 };
	public static final int[] attrsA3 = new int[] { 16843191, 16843192, 16843193, 16843194, 2130903545, 2130903554, 2130903555, 2130903562, 2130903563, 2130903567 };
	public static final int[] attrsL3 = new int[] { 16843237, 2130903183, 2130903203, 2130903205, 2130903206, 2130903207, 2130903873, 2130903897, 2130903900, 2130903946, 2130903952, 2130903953 };
	/**
	 * attrsV3 and attrsY3 on the next line hold identical pairs, and attrsQ5 further down holds
	 * only their second value, 2130904118. Their first value, 2130903178, also sits at position 2
	 * of attrsN1.
	 */
	public static final int[] attrsV3 = new int[] { 2130903178, 2130904118 };
	public static final int[] attrsY3 = new int[] { 2130903178, 2130904118 };
	/**
	 * attrsB4 holds the pair 2130903897 and 2130903900. The same pair also appears side by side,
	 * in that order, inside attrsGroupN, attrsI0, attrsA2, attrsT2, attrsL3, attrsY5, attrsC4 and
	 * attrsJ6.
	 */
	public static final int[] attrsB4 = new int[] { 2130903897, 2130903900 };
	/**
	 * attrsE4 and attrsI4 differ only at position 0, where attrsE4 holds 16843958 and attrsI4
	 * holds 16842804. Positions 1 and 2 hold 16844159 and 2130903658 in both.
	 */
	public static final int[] attrsE4 = new int[] { 16843958, 16844159, 2130903658 };
	public static final int[] attrsI4 = new int[] { 16842804, 16844159, 2130903658 };
	public static final int[] attrsM4 = new int[] { 2130903246, 2130903570 };
	public static final int[] attrsN4 = new int[] { 2130903777, 2130903957, 2130904073 };
	/**
	 * attrsR4 shares its first five values with attrsS4, from 16842766 to 16843231, though at
	 * different positions. It ends with 16843232, a value attrsS4 does not contain.
	 */
	public static final int[] attrsR4 = new int[] { 16842766, 16842960, 16843156, 16843230, 16843231, 16843232 };
	/**
	 * attrsS4 has 23 elements in ascending order: thirteen values from 16842754 to 16843375, then
	 * ten from 2130903056 to 2130904091. Its first value, 16842754, also opens attrsR5.
	 */
	public static final int[] attrsS4 = new int[] { 16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130903056, 2130903076, 2130903078, 2130903091, 2130903295, 2130903519, 2130903520, 2130903786, 2130903905, 2130904091 };
	public static final int[] attrsT4 = new int[] { 16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130903846, 2130903954 };
	/**
	 * attrsU4 holds six consecutive values, 2130903739 to 2130903744, so position k holds
	 * 2130903739 + k; position 5 gives 2130903744.
	 */
	public static final int[] attrsU4 = new int[] { 2130903739, 2130903740, 2130903741, 2130903742, 2130903743, 2130903744 };
	public static final int[] attrsV4 = new int[] { 2130903093, 2130903094, 2130903372, 2130903767, 2130903769, 2130903815, 2130903852, 2130903853, 2130903854, 2130904106 };
	public static final int[] attrsW4 = new int[] { 2130903788, 2130903791 };
	public static final int[] attrsX4 = new int[] { 2130903097, 2130903331, 2130903577, 2130903745, 2130903768, 2130903909 };
	public static final int[] attrsY4 = new int[] { 2130903347, 2130903578 };
	public static final int[] attrsZ4 = new int[] { 2130904005, 2130904006, 2130904007 };
	public static final int[] attrsA4 = new int[] { 2130903119, 2130903391, 2130903544, 2130903549, 2130903550, 2130903553, 2130903565, 2130903566, 2130903567, 2130903574, 2130903730 };
	public static final int[] attrsB4Group = new int[] { 2130903482, 2130903731 };
	public static final int[] attrsC4 = new int[] { 16842964, 16842973, 16843039, 2130903391, 2130903482, 2130903544, 2130903546, 2130903548, 2130903549, 2130903550, 2130903551, 2130903554, 2130903555, 2130903556, 2130903557, 2130903558, 2130903559, 2130903560, 2130903564, 2130903567, 2130903730, 2130903897, 2130903900 };
	public static final int[] attrsY4Group = new int[] { 2130903243, 2130904004 };
	public static final int[] attrsZ4Group = new int[] { 2130903102, 2130903369, 2130903370, 2130903371, 2130903657, 2130903720, 2130903727, 2130903773, 2130903782, 2130903793, 2130903874, 2130903930, 2130903931, 2130903932, 2130903933, 2130903934, 2130904092, 2130904093, 2130904094 };
	public static final int[] attrsA5 = new int[] { 16843126, 16843465, 2130903797 };
	public static final int[] attrsB5 = new int[] { 2130903943 };
	public static final int[] attrsC5 = new int[] { 16842972, 16843551, 2130903622, 2130903768, 2130904127 };
	public static final int[] attrsD5 = new int[] { 2130903701 };
	public static final int[] attrsF5 = new int[] { 2130903736, 2130904120 };
	public static final int[] attrsG5 = new int[] { 2130903799, 2130903805 };
	public static final int[] attrsH5 = new int[] { 16842948, 16842987, 16842993, 2130903435, 2130903436, 2130903437, 2130903438, 2130903439, 2130903579, 2130903872, 2130903925, 2130903936 };
	public static final int[] attrsI5 = new int[] { 2130903540 };
	public static final int[] attrsK5 = new int[] { 2130903135 };
	/**
	 * attrsM5 has 17 ascending elements. 16843296, the value attrsR2 holds alone, sits at position
	 * 2 here, after 16842970 and 16843039.
	 */
	public static final int[] attrsM5 = new int[] { 16842970, 16843039, 16843296, 16843364, 2130903248, 2130903287, 2130903348, 2130903479, 2130903521, 2130903576, 2130903855, 2130903856, 2130903885, 2130903886, 2130903955, 2130903964, 2130904128 };
	public static final int[] attrsN5 = new int[] { 2130903313, 2130903314, 2130903315, 2130903316, 2130903317, 2130903319, 2130903320, 2130903321, 2130903322, 2130903323 };
	public static final int[] attrsY5 = new int[] { 2130903302, 2130903303, 2130903304, 2130903305, 2130903306, 2130903307, 2130903308, 2130903897, 2130903900, 2130903952, 2130903953 };
	public static final int[] attrsZ5 = new int[] { 16842766, 16842788, 16843078, 16843486, 16843487, 2130903480, 2130903481, 2130903572, 2130903573, 2130904055, 2130904056, 2130904057, 2130904058, 2130904059, 2130904063, 2130904064, 2130904065, 2130904069, 2130904096, 2130904097, 2130904098, 2130904100 };
	public static final int[] attrsA5Group = new int[] { 2130903922, 2130903923, 2130903924 };
	public static final int[] attrsB5Group = new int[] { 16843039, 2130903077, 2130903095, 2130903116, 2130903119, 2130903120, 2130903391, 2130903721 };
	public static final int[] attrsK5Group = new int[] { 16842930, 16843126, 16843131, 16843362, 2130903831 };
	public static final int[] attrsL5 = new int[] { 16842960, 2130903293 };
	public static final int[] attrsM5Group = new int[] { 16843036, 16843156, 16843157, 16843158, 16843532, 16843533 };
	public static final int[] attrsN5Group = new int[] { 16843161 };
	public static final int[] attrsO5 = new int[] { 2130903349 };
	public static final int[] attrsP5 = new int[] { 16843044, 16843045, 16843074, 2130903911, 2130903929, 2130903969, 2130903970, 2130903974, 2130904060, 2130904061, 2130904062, 2130904095, 2130904102, 2130904103 };
	public static final int[] attrsQ5 = new int[] { 2130904118 };
	public static final int[] attrsR5 = new int[] { 16842754, 16842994, 16843087 };
	/**
	 * attrsS5 has 26 elements: 2130903977 through 2130903999 in steps of one, then 2130904001
	 * through 2130904003. Position k holds 2130903977 + k for k up to 22, and from position 23
	 * onward each element is one larger than that formula gives; for example, position 23 holds
	 * 2130904001.
	 */
	public static final int[] attrsS5 = new int[] { 2130903977, 2130903978, 2130903979, 2130903980, 2130903981, 2130903982, 2130903983, 2130903984, 2130903985, 2130903986, 2130903987, 2130903988, 2130903989, 2130903990, 2130903991, 2130903992, 2130903993, 2130903994, 2130903995, 2130903996, 2130903997, 2130903998, 2130903999, 2130904001, 2130904002, 2130904003 };
	/**
	 * attrsT6 lists twelve values below 17 million, then 2130903462, 2130903471, 2130904008 and
	 * 2130904042. All four of those also appear in attrsGroupA, though there 2130903575 and
	 * 2130903658 stand between 2130903471 and 2130904008.
	 */
	public static final int[] attrsT6 = new int[] { 16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130903462, 2130903471, 2130904008, 2130904042 };
	public static final int[] attrsH6 = new int[] { 2130904040 };
	/**
	 * attrsJ6 is built largely from short runs of consecutive values, such as 2130903151 through
	 * 2130903161 (eleven values) and 2130903408 through 2130903414 (seven values). Five values
	 * below 17 million come first, so 2130903151 sits at position 5.
	 */
	public static final int[] attrsJ6 = new int[] { 16842766, 16842906, 16843039, 16843071, 16843088, 2130903151, 2130903152, 2130903153, 2130903154, 2130903155, 2130903156, 2130903157, 2130903158, 2130903159, 2130903160, 2130903161, 2130903324, 2130903325, 2130903326, 2130903327, 2130903328, 2130903329, 2130903397, 2130903398, 2130903399, 2130903400, 2130903401, 2130903402, 2130903408, 2130903409, 2130903410, 2130903411, 2130903412, 2130903413, 2130903414, 2130903417, 2130903484, 2130903485, 2130903486, 2130903487, 2130903492, 2130903493, 2130903494, 2130903495, 2130903810, 2130903811, 2130903812, 2130903813, 2130903814, 2130903824, 2130903825, 2130903826, 2130903843, 2130903844, 2130903845, 2130903897, 2130903900, 2130903938, 2130903939, 2130903940, 2130903941, 2130903942, 2130903961, 2130903962, 2130903963 };
	public static final int[] attrsV7 = new int[] { 16842804, 2130903403, 2130903404 };
	public static final int[] attrsZ7 = new int[] { 16842927, 16843072, 2130903169, 2130903256, 2130903257, 2130903296, 2130903297, 2130903298, 2130903299, 2130903300, 2130903301, 2130903676, 2130903677, 2130903722, 2130903730, 2130903775, 2130903776, 2130903831, 2130903956, 2130903958, 2130903959, 2130904072, 2130904076, 2130904077, 2130904078, 2130904079, 2130904080, 2130904081, 2130904082, 2130904083 };
	public static final int[] attrsA8 = new int[] { 16842804, 16842965, 16842998, 16843071, 16843072, 16843087, 2130903119 };
	public static final int[] attrsB8 = new int[] { 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130904104 };
	public static final int[] attrsC8 = new int[] { 16842960, 2130903109, 2130903289, 2130903290, 2130903386, 2130903578, 2130903765, 2130903815, 2130903937, 2130904105, 2130904107 };
	public static final int[] attrsD8 = new int[] { 2130903293, 2130903868, 2130903869, 2130903870, 2130903871 };
	public static final int[] attrsE8 = new int[] { 16842752, 16842970, 2130903801, 2130903804, 2130904052 };
	public static final int[] attrsF8 = new int[] { 16842964, 2130903119, 2130903120 };
	public static final int[] attrsG8 = new int[] { 16842948 };
	/**
	 * attrsH8 holds three ascending values: 16842960, 16842994 and 16842995. 16842960 is also
	 * position 0 of attrsI, attrsL5 and attrsC8 and position 1 of attrsR4, while 16842994 is
	 * position 0 of attrsG.
	 */
	public static final int[] attrsH8 = new int[] { 16842960, 16842994, 16842995 };
}
