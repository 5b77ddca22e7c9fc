package com.game.video.http

import androidx.lifecycle.LifecycleOwner
import com.drake.net.Post
import com.drake.net.Put
import com.drake.net.utils.scopeNetLife
import com.game.video.bean.AnswerResponse
import com.game.video.bean.FragmentsBean
import com.game.video.bean.GameData
import com.game.video.bean.ParentFragments
import com.game.video.bean.PresignedUrlBean
import com.game.video.bean.QrcodeImgBean
import com.game.video.bean.ValidInvitaListBean
import java.io.File

/**
 * 获取上传文件上传地址
 */
fun LifecycleOwner.getPresignedUrl(
    fileSize: String,
    success: (PresignedUrlBean) -> Unit
) {
    // The callback sits after await, so it runs only when the request returns without throwing; a
    // failed request never reaches success.
    scopeNetLife {
        val data =
            Post<PresignedUrlBean>("/tools/oss/getPresignedUrl.do") {
                presignedUrlBean(fileSize)
            }.await()
        success(data)
    }
}

//领取新用户红包奖励
fun LifecycleOwner.newUserRed(
    success: (GameData) -> Unit,
) {
    scopeNetLife {
        val data =
            Post<AnswerResponse>("/user/user/receiveNewUserRedpacketReward.do") {
                newUserRedData()
            }.await()
        // Callers receive only the inner GameData, not the AnswerResponse wrapper.
        success(data.data)
    }
}

fun LifecycleOwner.getFragments(
    success: (MutableList<ParentFragments>) -> Unit,
) {
    scopeNetLife {
        val data =
            Post<FragmentsBean>("/fragment/grade/list.do") {
                fragmentsData()
            }.await()
        // Only the list field of FragmentsBean reaches the caller.
        success(data.list)
    }
}

fun LifecycleOwner.uploadFile(
    file: File, uploadUrl: String, success: () -> Unit
) {
    scopeNetLife {
        val data =
            Put<String>(uploadUrl) {
                uploadFileData(file)
            }.await()
        // The response body is not read; success fires once the PUT to uploadUrl completes without
        // throwing.
        success()

    }
}

/**
 * 获取有效邀请列表
 */
fun LifecycleOwner.validInvitaList(
    page: Int = 1,
    per_page: Int = 10,
    task: (ValidInvitaListBean) -> Unit
) {
    scopeNetLife {
        val data =
            Post<ValidInvitaListBean>("/user/user/validInvitaList.do") {
                validInvitaListData(page, per_page)
            }.await()
        task(data)
    }
}

/**
 * 领取邀请收益
 */
fun LifecycleOwner.receiveInvitationProfit(
    cid: String,
    success: () -> Unit
) {
    scopeNetLife {
        // The result is typed Any because only completion matters here, so success gets no
        // payload.
        Post<Any>("/user/user/receiveInvitationProfit.do") {
            invitationProfitData(cid)
        }.await()
        success()
    }
}


fun LifecycleOwner.getQrcodeImg(
    success: (QrcodeImgBean) -> Unit,
) {
    scopeNetLife {
        val data =
            Post<QrcodeImgBean>("/user/user/getQrcodeImg.do") {
                qrcodeImgData()
            }.await()
        success(data)
    }
}
