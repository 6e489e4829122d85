/*
 * Shows one warranty record picked by position from WarrantyRecordActivity.mListData: product
 * name, serial and extension date, an approval-status badge, a review comment block and a product
 * icon. onCreate must inflate the binding and resolve the record before initView runs, because
 * every view update reads both. initView fills the static fields synchronously. It then launches a
 * lifecycle-bound coroutine that fetches the attachment list, drops entries whose local path would
 * fall outside Constant.pathWarranty, downloads missing files on the IO dispatcher and shows them
 * in a horizontal list.
 */
package com.hq.smart.app.qa

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.hq.smart.R
import com.hq.smart.adapter.AttachmentAdapter
import com.hq.smart.app.Constant
import com.hq.smart.base.BaseActivity
import com.hq.smart.bean.WarrantyRecordInfo
import com.hq.smart.databinding.ActivityWarrantyRecordDetailBinding
import com.hq.smart.network.RuiYunClient
import com.hq.smart.utils.AssetStringsManager
import com.hq.smart.utils.FileUtils
import com.hq.smart.utils.UTCtoLocalTime
import java.io.File
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WarrantyRecordDetailActivity : BaseActivity() {

    companion object {
        private const val TAG = "WarrantyRecordDetailActivity"
    }

    private lateinit var binding: ActivityWarrantyRecordDetailBinding

    /**
     * Taken from the shared list in onCreate, so that list must already hold an entry at the
     * passed index.
     */
    private lateinit var warrantyRecord: WarrantyRecordInfo.DataBean.EntitiesBean

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWarrantyRecordDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing extra falls back to index 0, which opens the first record in the list.
        val position = intent.getIntExtra("position", 0)
        warrantyRecord =
            WarrantyRecordActivity.mListData[position]

        initBorder()
        initView()
    }

    override fun initView() {
        findViewById<ImageView>(R.id.img_back).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.text_title).text = AssetStringsManager.getString(
            "warranty_record_details", resources
                .getString(R.string.warranty_record_details)
        )

        binding.textProduct.text = warrantyRecord.thermtec_product_idname

        val warranty_sn = AssetStringsManager.getString("warranty_sn", getString(R.string.warranty_sn))
        val warranty_extended =
            AssetStringsManager.getString("warranty_extended", getString(R.string.warranty_extended))
        val thermtec_extendto = warrantyRecord.thermtec_extendto
        // A null or empty extension date shows the literal text Unknown instead; trimIndent
        // removes the shared indentation so both branches yield exactly two lines.
        if (!thermtec_extendto.isNullOrEmpty()) {
            binding.textWarrantyInfo.text = """
                ${warranty_sn} ${warrantyRecord.thermtec_serialnumber_idname}
                ${warranty_extended} ${UTCtoLocalTime.getLocalTime(thermtec_extendto)}
                """.trimIndent()
        } else {
            binding.textWarrantyInfo.text = """
                ${warranty_sn} ${warrantyRecord.thermtec_serialnumber_idname}
                $warranty_extended Unknown
                """.trimIndent()
        }

        // The status badge maps 4 to the new_approvalstatus_2 text on the theme background, 3 to
        // new_approvalstatus_3 on the green one, and any other value to new_approvalstatus_1 on
        // blue.
        when (warrantyRecord.new_approvalstatus) {
            4 -> {
                binding.textWarrantyStatus.text = AssetStringsManager.getString(
                    "new_approvalstatus_2", getString(
                        R.string
                            .new_approvalstatus_2
                    )
                )
                binding.textWarrantyStatus.background = getDrawable(R.drawable.bg_btn_theme)
            }

            3 -> {
                binding.textWarrantyStatus.text = AssetStringsManager.getString(
                    "new_approvalstatus_3", getString(
                        R.string
                            .new_approvalstatus_3
                    )
                )
                binding.textWarrantyStatus.background = getDrawable(R.drawable.bg_btn_geen)                }

            else -> {
                binding.textWarrantyStatus.text = AssetStringsManager.getString(
                    "new_approvalstatus_1", getString(
                        R.string
                            .new_approvalstatus_1
                    )
                )
                binding.textWarrantyStatus.background = getDrawable(R.drawable.bg_btn_blue)
            }
        }

        // LIST_PRODUCT_STRING and LIST_PRODUCT_ICON are read as parallel lists, and the first
        // entry contained in the lowercased product name wins; with no match the layout's own
        // image stays.
        for (index in 0 until Constant.LIST_PRODUCT_STRING.size) {
            if (warrantyRecord.thermtec_product_idname.lowercase(Locale.getDefault())
                    .contains(Constant.LIST_PRODUCT_STRING[index])
            ) {
                binding.imgWarrantyDevice.setImageResource(Constant.LIST_PRODUCT_ICON[index])
                break
            }
        }

        binding.textCommentLabel.text = AssetStringsManager.getString("comment", getString(R.string.comment))
        binding.textReviewedOnLabel.text = AssetStringsManager.getString("reviewed_on", getString(R.string.reviewed_on))
        // Only statuses 3 and 4 keep the comment block, with the approval time shown in both;
        // status 3 shows the localized status text, while status 4 shows the record's remarks.
        when (warrantyRecord.new_approvalstatus) {
            3 -> {
                binding.textComment.text = AssetStringsManager.getString(
                    "new_approvalstatus_3", getString(
                        R.string
                            .new_approvalstatus_3
                    )
                )
                binding.textReviewedOn.text =
                    UTCtoLocalTime.getLocalTime(warrantyRecord.new_approved_time)
            }

            4 -> {
                binding.textComment.text = warrantyRecord.thermtec_remarks
                binding.textReviewedOn.text =
                    UTCtoLocalTime.getLocalTime(warrantyRecord.new_approved_time)
            }

            else -> {
                binding.layoutComment.visibility = View.GONE
            }
        }

        binding.textAttachment.text = AssetStringsManager.getString("attachment", getString(R.string.attachment))

        // The coroutine is cancelled with the activity, and a failed request returns quietly, so
        // the attachment section is never made visible.
        lifecycleScope.launch {
            val result =
                RuiYunClient.getAttachmentList(
                    "thermtec_warrantyrecord",
                    warrantyRecord.`get$id`()
                )
            if (result.isFailure) {
                return@launch
            }

            val entityList = result.getOrNull()?.data?.data
            if (entityList.isNullOrEmpty()) {
                Log.w(TAG, "No attachments found")
                return@launch
            }

            val baseDir = File(Constant.pathWarranty)
            // Each local path joins pathWarranty, id and fileName with no separator added, and any
            // entry whose path resolves outside the warranty directory is dropped before download.
            val attachments = entityList.filter {
                isInsideDir(baseDir, Constant.pathWarranty + it.id + it.fileName)
            }
            // This list is index-aligned with attachments, so index i pairs a download URL with
            // its save path; the adapter gets these local paths.
            val fileUrlList = attachments.map { Constant.pathWarranty + it.id + it.fileName }

            // The overlay is shown on the main thread, the file work runs on IO, and the views are
            // updated only after withContext returns.
            binding.flIosLoading.visibility = View.VISIBLE
            withContext(Dispatchers.IO) {
                // 创建存放文件的目录
                val dir = File(Constant.pathWarranty)
                // A failed mkdirs is only logged, and the downloads are still attempted
                // afterwards.
                if (!dir.exists()) {
                    val mkdirs = dir.mkdirs()
                    if (!mkdirs) {
                        Log.e(TAG, "create directory failed.")
                    }
                }

                // 下载文件列表
                for (i in fileUrlList.indices) {
                    val downloadUrl = attachments[i].ossUrl
                    val fileSavePath = fileUrlList[i]
                    val file = File(fileSavePath)
                    // Files already on disk are reused and not downloaded again.
                    if (!file.exists()) {
                        FileUtils.downloadFile(downloadUrl, fileSavePath)
                    }
                }
            }
            binding.flIosLoading.visibility = View.GONE

            binding.layoutAttachment.visibility = View.VISIBLE
            binding.myRecyclerView.layoutManager = LinearLayoutManager(this@WarrantyRecordDetailActivity, LinearLayoutManager.HORIZONTAL, false)
            binding.myRecyclerView.adapter = AttachmentAdapter(fileUrlList)
        }
    }

    /**
     * canonicalPath resolves .. and symlinks; requiring base plus a separator means /data/w/../x,
     * which becomes /data/x, and /data/w2/a both fail against base /data/w, as does the base
     * itself; an IOException counts as outside.
     */
    private fun isInsideDir(base: File, path: String): Boolean {
        return try {
            val basePath = base.canonicalPath
            File(path).canonicalPath.startsWith(basePath + File.separator)
        } catch (e: java.io.IOException) {
            false
        }
    }

}
