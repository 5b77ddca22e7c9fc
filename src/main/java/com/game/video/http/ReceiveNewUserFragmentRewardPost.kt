/*
 * Sends a POST request and decodes its response into AnswerResponse, following the same steps as
 * the other Post functions here. Cancellation is checked once at the start; after that, the
 * request runs to completion on the current thread. The caller's block is applied before
 * NetConfig's global interceptor, and the KType set on the OkHttp request records the expected
 * result type.
 */
package com.game.video.http

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.game.video.bean.AnswerResponse
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * @describe 请自行创建Post(或Get, Put, Delete, Head, Option)后缀的挂起函数
 * @param path 请求路径, 如果baseUrl无配置, 则需传入完整地址
 * @param tag 添加标识
 * @param block 参数配置
 * @return AnswerResponse
 */
suspend fun CoroutineScope.receiveNewUserFragmentRewardPost(path: String, tag: Any? = null, block: (BodyRequest.() -> Unit)? = null): AnswerResponse {
    // 确保当前协程处于活动状态
    coroutineContext.ensureActive()

    // 创建一个新的请求实例,并设置请求组和标签
    val request = BodyRequest()
    request.path = path
    request.method = Method.POST
    request.group = coroutineContext[CoroutineExceptionHandler]
    request.tag(tag)

    // 应用请求配置块
    block?.invoke(request)

    // 应用全局请求拦截器
    NetConfig.requestInterceptor?.interceptor(request)

    // 设置请求的类型信息
    request.okHttpRequest.setKType(typeOf<AnswerResponse>())

    // 构建请求并执行它
    val call = request.buildRequest()
    val response = request.okHttpClient.newCall(call).execute()

    // 将响应转换为AnswerResponse类型
    val converter = request.converter
    return try {
        // The type from ReceiveNewUserFragmentRewardType must match the AnswerResponse cast; if
        // the cast fails, the error is wrapped in ConvertException.
        converter.onConvert(ReceiveNewUserFragmentRewardType().type, response) as AnswerResponse
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
