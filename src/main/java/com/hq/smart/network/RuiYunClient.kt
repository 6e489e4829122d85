/*
 * Queries a remote attachment API and returns the parsed AttachmentInfo wrapped in a Result.
 * getAttachmentList builds the query parameters, hands them with the base URL to SignUtil.sign,
 * runs a blocking GET on the shared, lazily built OkHttp client on the IO dispatcher, and decodes
 * the JSON body with a shared Gson instance. Non-2xx responses, empty bodies and thrown exceptions
 * come back as Result.failure instead of propagating.
 */
package com.hq.smart.network

import android.net.http.HttpException
import com.google.gson.Gson
import com.hq.smart.app.http.GetRequest
import com.hq.smart.bean.AttachmentInfo
import com.hq.smart.utils.SignUtil
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor

object RuiYunClient {

    /**
     * Built once on first use and shared by every call, so connections are pooled. Connect timeout
     * is 15 s and read timeout is 20 s.
     */
    private val client: OkHttpClient by lazy {
        val builder = OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)

        val logging = HttpLoggingInterceptor().apply {
            // Level NONE makes the interceptor log nothing; raise it to see request and response
            // traffic.
            level = HttpLoggingInterceptor.Level.NONE
        }
        builder.addInterceptor(logging)
        builder.build()
    }

    private val gson: Gson by lazy { Gson() }

    // 基础URL
    private val BASE_URL get() = GetRequest.openApiUrl("/t/thermtec/open/")

    /**
     * 获取附件信息列表
     * @param moduleType 模块类型
     * @param objectId 对象ID
     * @param pageIndex 页码（默认1）
     * @param pageSize 每页条数（默认10）
     */
    suspend fun getAttachmentList(
        moduleType: String,
        objectId: String,
        pageIndex: Int = 1,
        pageSize: Int = 10
    ): Result<AttachmentInfo> = withContext(Dispatchers.IO) {
        try {
            // 1. 拼接基础API
            val baseUrl = "${BASE_URL}api/attachment/query"

            // 2. 构建请求参数
            val params = mapOf(
                "moduleType" to moduleType,
                "objectid" to objectId,
                "pageIndex" to pageIndex.toString(),
                "pageSize" to pageSize.toString()
            )

            // 3. 生成带签名的URL
            val signedUrl = SignUtil.sign(baseUrl, params)

            // 4. 构建GET请求
            val request = Request.Builder()
                .url(signedUrl!!)
                .get()
                .build()

            // 5. 执行请求
            return@withContext client.newCall(request).execute().use { response ->
                if (response.isSuccessful) {
                    // Returning from withContext inside use still closes the response, because use
                    // closes it in a finally block.
                    val body = response.body ?: return@withContext Result.failure(
                        IOException("Empty response body")
                    )
                    body.use {
                        val bodyStr = it.string()
                        val attachmentInfo = gson.fromJson(bodyStr, AttachmentInfo::class.java)
                        Result.success(attachmentInfo)
                    }
                } else {
                    // The error body text, or an empty string if there is none, is carried as the
                    // message of the cause.
                    Result.failure(HttpException("Unexpected code $response", IOException(response.body?.string() ?: "")))
                }
            }
        } catch (e: Exception) {
            // Catches network errors from execute and Gson parse errors alike, so the caller only
            // has to inspect the Result.
            return@withContext Result.failure(e)
        }
    }
}
