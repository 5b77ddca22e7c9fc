/*
 * Keeps the full generic type Map<String, String> available at runtime for the converter.
 */
package com.game.video.http

import com.drake.net.reflect.TypeToken

class NewRedPackageInfoTypeToken : TypeToken<Map<String, String>>()
