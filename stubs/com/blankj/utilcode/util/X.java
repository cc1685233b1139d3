package com.blankj.utilcode.util;

// Stand-in for an R8-renamed utilcode interface (X) that utilcodex 1.31.1 lacks under this name;
// the code implements it but calls no member of it.
public interface X {
}
