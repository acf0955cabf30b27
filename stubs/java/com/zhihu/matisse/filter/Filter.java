// Stand-in for Matisse's Filter: base of the rules that exclude media from the selection. The system
// picker used here offers no way to apply them, so subclasses only keep their limits.
package com.zhihu.matisse.filter;

public abstract class Filter {
    public static final int MIN = 0;
    public static final int MAX = Integer.MAX_VALUE;
    public static final int K = 1024;
}
