/*
 * Subclasses AndroidX FileProvider with no overrides, inheriting all its file-sharing behavior.
 */
package com.game.video.view

import androidx.core.content.FileProvider

class MyProvider : FileProvider(){
}
