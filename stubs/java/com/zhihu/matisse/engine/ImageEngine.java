// Stand-in for Matisse's ImageEngine: how the picker would load thumbnails; the system picker used here draws its own.
package com.zhihu.matisse.engine;

public interface ImageEngine {
}
