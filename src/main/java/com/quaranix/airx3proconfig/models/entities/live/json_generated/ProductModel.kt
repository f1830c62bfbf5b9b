/*
 * Describes a product read from JSON: label, image URLs, service and characteristic UUID strings,
 * handshake steps, components with their settings, help screens and access rules. deepClone copies
 * the whole object graph through the deepClone extension, then copies each setting's selectedValue
 * into the copy by position. getIdentitySetting scans the components for the setting flagged as
 * the identity field.
 */
package com.quaranix.airx3proconfig.models.entities.live.json_generated

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.ObservableArrayList

import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.quaranix.airx3proconfig.extensions.deepClone
import com.quaranix.airx3proconfig.models.SendReceivePair

import java.io.Serializable
import java.util.ArrayList

open class ProductModel() : BaseObservable(), Serializable {

    @Bindable
    @SerializedName("error")
    var error: String? = null

    /**
     * This is read from the JSON key typeId, not from id as in the other models.
     */
    @SerializedName("typeId")
    var jsonId: Long = 0

    @Bindable
    @SerializedName("label")
    var label: String = ""

    /**
     * The value stays 1 when the key is absent, because Gson uses the no-argument constructor and
     * so runs the initializers.
     */
    @Bindable
    @SerializedName("maximumSimultaneousDownloads")
    var maximumSimultaneousDownloads: Int = 1

    @Bindable
    @SerializedName("imageUrl")
    var imageUrl : String? = null

    @Bindable
    @SerializedName("monoColorImageUrl")
    var monoColorImageUrl : String? = null

    @Bindable
    @SerializedName("fleetImageUrl")
    var fleetImageUrl : String? = null

    @Bindable
    @SerializedName("monoColorFleetImageUrl")
    var monoColorFleetImageUrl : String? = null

    @Bindable
    @SerializedName("handshakeCharacteristicUUID")
    var handshakeCharacteristicUUID: String = ""

    @Bindable
    @SerializedName("shutdownCharacteristicUUID")
    var shutdownCharacteristicUUID: String = ""

    @Bindable
    @SerializedName("handshakeServiceUUID")
    var handshakeServiceUUID: String = ""

    @Bindable
    @SerializedName("commissionDeviceCharacteristicUUID")
    var commissionDeviceCharacteristicUUID: String = ""

    @Bindable
    @SerializedName("deviceNameFilter")
    var deviceNameFilter: String = ""

    @Bindable
    @SerializedName("languageURL")
    var languageURL: String = "";

    @Bindable
    @SerializedName("languageURLSuffix")
    var languageURLSuffix: String = "";

    @Bindable
    @SerializedName("handshakeSteps")
    var handshakeSteps: ArrayList<SendReceivePair>? = null

    @Bindable
    @SerializedName("componentModelList")
    var componentModelList: ObservableArrayList<ComponentModel>? = null

    @Bindable
    @SerializedName("helpScreenLocations")
    var helpScreenLocationList: ArrayList<HelpScreenContentModel>? = null

    @Bindable
    @SerializedName("accessModelList")
    var accessModelList: ArrayList<ProductAccessModel>? = null

    fun deepClone(): ProductModel {

        // The anonymous TypeToken subclass captures ProductModel as a runtime Type for the
        // extension.
        val type = object : TypeToken<ProductModel>() {}.type;

        val tempProductModel = deepClone(this, type) as? ProductModel

        // The copy must have the same component and setting counts, because get on a shorter list
        // throws. selectedValue is written explicitly, overwriting whatever value the clone holds
        // for it.
        componentModelList?.forEachIndexed { componentModelIndex, _ ->
            componentModelList?.get(componentModelIndex)?.settingModelList?.forEachIndexed { settingModelIndex, _ ->
                val setting = componentModelList?.get(componentModelIndex)?.settingModelList?.get(settingModelIndex);
                tempProductModel?.componentModelList?.get(componentModelIndex)?.settingModelList?.get(settingModelIndex)?.selectedValue = setting!!.selectedValue
            }
        }

        // An empty ProductModel is returned when the clone is not a ProductModel.
        return tempProductModel ?: ProductModel()

    }

    fun getIdentitySetting(): SettingModel {
        // A later component's identity field replaces an earlier one
        var identitySetting: SettingModel? = null
        // find stops at the first match, so within one component only the first identity setting
        // counts: if settings x and y are both flagged, x is taken. With no match or a null
        // component list, a new SettingModel is returned.
        componentModelList?.forEach { componentModel ->
            componentModel.settingModelList.find { settingModel -> settingModel.isIdentityField }?.let { identitySetting = it }
        }
        return identitySetting ?: SettingModel()
    }
}
