/** Views are drawn for real, so that screens can be saved as PNGs and frames checked. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
package com.eldador.oclanda;

import org.robolectric.annotation.GraphicsMode;
