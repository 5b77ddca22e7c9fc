/*
 * Captures the full Aws type so the response converter can parse it.
 */
package com.game.video.http

import com.game.video.bean.Aws

class AwsTypeToken : com.drake.net.reflect.TypeToken<Aws>()
