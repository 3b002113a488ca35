/*
 * Creates or updates a shipping address through the data source and passes the response to the
 * view. Both operations follow one pattern. On success the view gets the fetched
 * ResponsePostAddress. On a business error or a general error it gets a newly constructed default
 * ResponsePostAddress. No separate code is sent, so the view must tell failure from success by the
 * response's contents.
 */
package com.landaria.app.mine.presenter

import com.landaria.app.mine.beans.ParamShippingAddress
import com.landaria.app.mine.beans.ResponsePostAddress
import com.landaria.app.mine.contract.PostUserAddressContract

/**
 * @description : PostUserAddressPresenter
 */
class PostUserAddressPresenter :
    BaseMinePresenter<PostUserAddressContract.View>(),
    PostUserAddressContract.Presenter {

    override fun postUserAddress(shippingAddress: ParamShippingAddress) {
        val fetcher = fetch(mDS.postUserAddress(shippingAddress))

        fetcher.setOnSuccess {
            mView.onPostUserAddressResult(it)
        }

        fetcher.setOnBizError {
            mView.onPostUserAddressResult(ResponsePostAddress())
        }

        fetcher.setOnError {
            mView.onPostUserAddressResult(ResponsePostAddress())
        }
        fetcher.execute()
    }

    override fun modifyUserAddress(id: String, shippingAddress: ParamShippingAddress) {
        // Unlike postUserAddress, this sends the existing address id along with the new fields.
        val fetcher = fetch(mDS.modifyUserAddress(id, shippingAddress))

        fetcher.setOnSuccess {
            mView.onModifyUserAddressResult(it)
        }

        fetcher.setOnBizError {
            mView.onModifyUserAddressResult(ResponsePostAddress())
        }

        fetcher.setOnError {
            mView.onModifyUserAddressResult(ResponsePostAddress())
        }
        fetcher.execute()
    }
}
