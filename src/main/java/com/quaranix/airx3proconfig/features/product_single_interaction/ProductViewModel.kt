/*
 * Holds the product, device, component and configuration selection state for one screen, and moves
 * setting values between those models and a connected Bluetooth LE device. Products come from
 * DBRepository. Configurations are the stored ones plus a factory-default copy built from the
 * first product. Reads and writes both split each component's settings into plain bit-field
 * settings and byte-level settings, which include combined byte fields, group each set by
 * characteristic UUID, and handle the byte groups before the bit groups. A bit string built from
 * the characteristic bytes is the common form for editing single bits, and lastKnownValuesProduct
 * keeps a deep copy of the values after a successful read or a non-configuration write.
 */
package com.quaranix.airx3proconfig.features.product_single_interaction

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import com.quaranix.airx3proconfig.baseclasses.BaseViewModel
import com.quaranix.airx3proconfig.ble.BLEManager
import com.quaranix.airx3proconfig.data.DBRepository
import com.quaranix.airx3proconfig.data.statictables.ControlTypeTable
import com.quaranix.airx3proconfig.extensions.addUnsignedInt8
import com.quaranix.airx3proconfig.extensions.bitStringToUnsignedInt
import com.quaranix.airx3proconfig.extensions.bleManagerProvider
import com.quaranix.airx3proconfig.extensions.clearAndUpdateFromList
import com.quaranix.airx3proconfig.extensions.getStringForKey
import com.quaranix.airx3proconfig.extensions.getUInt32Value
import com.quaranix.airx3proconfig.extensions.getUnsignedIntArray
import com.quaranix.airx3proconfig.extensions.hexToBytes
import com.quaranix.airx3proconfig.extensions.isHexString
import com.quaranix.airx3proconfig.extensions.isNumeric
import com.quaranix.airx3proconfig.extensions.loge
import com.quaranix.airx3proconfig.extensions.logi
import com.quaranix.airx3proconfig.extensions.logv
import com.quaranix.airx3proconfig.extensions.toByteArray
import com.quaranix.airx3proconfig.extensions.toLogUIntOutput
import com.quaranix.airx3proconfig.extensions.toOptionBitsString
import com.quaranix.airx3proconfig.extensions.toUnsignedBytes
import com.quaranix.airx3proconfig.helpers.mmmJSONHelper
import com.quaranix.airx3proconfig.models.entities.DeviceModel
import com.quaranix.airx3proconfig.models.entities.live.json_generated.ComponentModel
import com.quaranix.airx3proconfig.models.entities.live.json_generated.ProductModel
import com.quaranix.airx3proconfig.models.entities.live.json_generated.SettingModel
import com.quaranix.airx3proconfig.models.entities.live.user_generated.ConfigurationModel
import java.nio.ByteBuffer
import java.util.UUID

/**
 * View model whose LiveData and observable lists are shared with the UI; selectedProductModel and
 * configurationModel, together with isConfigMode, decide which model the device reads and writes
 * act on.
 */
class ProductViewModel(application: Application): BaseViewModel(application) {
    val classTag = "x3_ProductViewModel"
    /**
     * Bluetooth manager obtained through the bleManagerProvider delegate; every device read and
     * write below goes through it.
     */
    val bleManager by bleManagerProvider()
    /**
     * Filled by loadProducts from the database; the first entry becomes the selected product.
     */
    val productList: ObservableArrayList<ProductModel> = ObservableArrayList()
    var selectedComponentModel = MutableLiveData<ComponentModel>()
    /**
     * Starts as null and is updated with postValue in updateSelectedDevice, so readers see the new
     * device on the main thread later, not at once.
     */
    var selectedDeviceModel = MutableLiveData<DeviceModel>(null)
    /**
     * Private selection set by loadProducts, resetSelectedProduct and setSelectedProductModel; the
     * shutdown UUIDs, the name filter, the fleet image URL and the download limit all come from
     * it.
     */
    private var selectedProductModel: ProductModel? = null
    /**
     * Backing value for selectedConfigurationModel; it stands in for the product only while
     * isConfigMode is true.
     */
    private var configurationModel: ConfigurationModel? = null
    /**
     * When true, writes are limited to the configuration's included components and no snapshot is
     * stored afterwards.
     */
    val isConfigMode = MutableLiveData<Boolean>(false)
    val isReadOnly = MutableLiveData<Boolean>(false)
    var configurationModelList: ObservableArrayList<ConfigurationModel> = ObservableArrayList()
    var isFleetOptionsExpanded = MutableLiveData<Boolean>(false)
    /**
     * Rebuilt from the configuration's removable components whenever selectedConfigurationModel is
     * set.
     */
    val optionalComponentList = ObservableArrayList<ComponentModel>()

    /**
     * Falls back to 1 when no product is selected or the product gives no value.
     */
    val maxDownloads: Int
        get() = selectedProductModel?.maximumSimultaneousDownloads ?: 1

    /**
     * Marks the screen busy, loads every product, puts all settings on the home screen, refreshes
     * each component's filtered list, then selects the first product. Returns true only when at
     * least one product was loaded.
     */
    suspend fun loadProducts(): Boolean {
        isBusy().value = true
        updateLoadingMessage(getStringForKey("loading"), "Loading products")
        // Suspends on the database call, so the busy flag and loading message set above stay
        // visible while it runs.
        val products = DBRepository.getAllProducts()

        products.forEach { product ->
            product.componentModelList?.forEach { component ->
                component.settingModelList.forEach { setting ->
                    setting.isOnHomeScreen = true
                }
                // The filter uses the config mode flag as it stands at load time, so a later mode
                // change needs updateSelectedComponent to refresh the list.
                component.updateFilteredSettingList(isConfigMode.value == true, null, true)
            }
        }
        // Replaces the list contents in one step so observers see the new products.
        productList.clearAndUpdateFromList(products)
        if(productList.size > 0) {
            selectedProductModel = productList[0]
        } else {
            loge("Error loading Products from DB", Exception("No products returned from DB"))
        }
        // Busy is cleared on both paths, including when no product came back.
        isBusy().value = false
        return productList.size > 0
    }

    /**
     * Posts the new device and, for a non-null device, selects the first component of the selected
     * product and flags it as selected.
     */
    fun updateSelectedDevice(newDeviceModel: DeviceModel?) {
        selectedDeviceModel.postValue(newDeviceModel)
        if(newDeviceModel != null) {
            // get(0) means the selected product needs at least one component whenever a device is
            // set.
            updateSelectedComponent(selectedProductModel?.componentModelList?.get(0)).also {
                // updateSelectedComponent sets the value synchronously, so this flags the
                // component just chosen.
                selectedComponentModel.value?.isSelected = true
            }
        } else {
            // nothing to do
            return
        }
    }

    /**
     * Stores the component and refreshes its filtered settings for the current mode; a null mode
     * value counts as false.
     */
    fun updateSelectedComponent(newComponent: ComponentModel?) {
        selectedComponentModel.value = newComponent
        val configurationsBool = isConfigMode.value ?: false
        selectedComponentModel.value?.updateFilteredSettingList(configurationsBool, null, true)
    }

    /**
     * Logs logMsg under classTag when it is given, and shows msg as the busy message.
     */
    fun updateLoadingMessage(msg: String, logMsg: String? = null) {
        logMsg?.let {
            it.logi(classTag, it)
        }
        // Only writes when the text differs from what is already shown.
        if (msg != busyMessage.get()) {
            busyMessage.set(msg)
        }
    }

    /**
     * Clears the selected flag on the old component before dropping it, so it is not left marked.
     */
    fun clearSelectedComponent() {
        selectedComponentModel.value?.isSelected = false
        selectedComponentModel.value = null
    }

    /**
     * Returns null when the database has no products. When withName is given, for example the
     * factory default label, it becomes the configuration label.
     */
    suspend fun createConfigForSelectedProductDefaults(withName: String? = null): ConfigurationModel? {
        // pull the product freshly from the database and convert it into an editable
        // configuration holding the factory defaults
        var defaultConfigurationModel: ConfigurationModel? = null
        // Uses the first product as freshly fetched from the database, not the selected product
        // held in memory.
        val defaultsList =  DBRepository.getAllProducts()
        if(defaultsList.isNotEmpty()) {
            // The JSON round trip turns the product into a ConfigurationModel with its own object
            // graph, so edits to the configuration don't touch the product list.
            val jsonString = mmmJSONHelper.toJson(defaultsList[0])
            defaultConfigurationModel = mmmJSONHelper.fromJson(jsonString, ConfigurationModelTypeToken().type) as ConfigurationModel
            // Every component and setting of the default configuration is made editable, whatever
            // the stored product said.
            defaultConfigurationModel?.componentModelList?.forEach { component ->
                component.isViewOnly = false
                component.settingModelList.forEach { setting ->
                    setting.isViewOnly = false
                }
            }
            if(withName != null) {
                defaultConfigurationModel?.label = withName
            }
        }
        return defaultConfigurationModel
    }


    /**
     * Returns the configuration only when config mode is on and a configuration is set; otherwise
     * the selected product, which can be null.
     */
    val selectedProductOrConfig: ProductModel?
        get() = if(isConfigMode.value == true && configurationModel != null) {
            configurationModel
        } else {
            selectedProductModel
        }

    /**
     * First setting marked as identity field, searched component by component in list order; null
     * when none exists or nothing is selected.
     */
    val identitySetting: SettingModel? get() {
        selectedProductOrConfig?.let { productOrConfig ->
            productOrConfig.componentModelList?.forEach { component ->
                component.settingModelList.forEach { setting ->
                    if (setting.isIdentityField) {
                        // This return leaves the whole getter at the first match.
                        return setting
                    }
                }
            }
        }
        return null
    }

    fun getProductFilter(): String {
        // Empty string when no product or no filter exists.
        return selectedProductModel?.deviceNameFilter ?: ""
    }

    val productFleetUrl: String
        get() = selectedProductModel?.fleetImageUrl ?: ""

    /**
     * Drops the configuration so selectedProductOrConfig falls back to the product, and deselects
     * the component.
     */
    fun clearAllSelections() {
        configurationModel = null
        clearSelectedComponent()
    }

    fun setSelectedProductModel(value: ProductModel) {
        selectedProductModel = value
    }

    /**
     * Reads as a new empty model when nothing is selected. It is not stored, so changes to it
     * are lost. Setting it rebuilds the optional list from the new configuration's removable
     * components.
     */
    var selectedConfigurationModel: ConfigurationModel
        get() = configurationModel ?: ConfigurationModel()
        set(value) {
            // Kept in the private field that selectedProductOrConfig and writeChangesToDevice
            // read.
            configurationModel = value
            optionalComponentList.clear()
            // Only components flagged isRemovableOption are listed, in their original order; a
            // null component list leaves the list empty.
            configurationModel?.componentModelList?.filter { it.isRemovableOption }?.forEach {
                optionalComponentList.add(it)
            }
        }

    /**
     * Stored configurations come first from the database, then the factory default copy is
     * inserted at index 0 so it always sits on top; when the database has no products, no default
     * is added.
     */
    suspend fun loadConfigurations() {
        val configurations = DBRepository.getAllConfigurations()
        configurationModelList.clearAndUpdateFromList(configurations)
        // always insert the factory defaults at the top of the list
        val factoryDefaultString = getStringForKey("factoryDefault")
        createConfigForSelectedProductDefaults(factoryDefaultString)?.let {
            // The default entry cannot be swiped, unlike the stored ones.
            it.canSwipe = false
            configurationModelList.add(0, it)
        }
    }

    /**
     * Picks the first loaded product again; with an empty list the current selection stays and an
     * error is logged.
     */
    fun resetSelectedProduct(){
        if(productList.size > 0) {
            selectedProductModel = productList[0]
        } else {
            loge("Error loading Products from DB", Exception("No products returned from DB"))
        }
    }

    /**
     * Sends a single byte with value 1 to the product's shutdown characteristic under its
     * handshake service. With no device, nothing is sent.
     */
    suspend fun sendShutdownCommand(device: DeviceModel? = selectedDeviceModel.value) {
        device?.let {
            val bytes = ByteArray(1)
            bytes.addUnsignedInt8(1, 0)
            // UUID.fromString parses the product's UUID strings; a malformed string makes it throw
            // IllegalArgumentException.
            val shutdownCharacteristicUUID = UUID.fromString(selectedProductModel?.shutdownCharacteristicUUID)
            val serviceUUID = UUID.fromString(selectedProductModel?.handshakeServiceUUID)
            bleManager.sendValuesToConnectedDevice(
                it,
                serviceUUID,
                characteristicUUID = shutdownCharacteristicUUID,
                bytes
            )
        }
    }

    /**
     * True only when a device is given, the product has a handshake service UUID and a non-empty
     * shutdown characteristic UUID, and the BLE manager finds that characteristic on the device.
     */
    suspend fun deviceHasShutdownCommand(device: DeviceModel? = selectedDeviceModel.value): Boolean {
        device?.let {
            if(selectedProductModel?.handshakeServiceUUID != null &&
                selectedProductModel?.shutdownCharacteristicUUID?.isEmpty() == false) {
                val characteristic = bleManager.getCharacteristicForUuid(
                    it,
                    serviceUUID = UUID.fromString(selectedProductModel?.handshakeServiceUUID),
                    characteristicUUID = UUID.fromString(selectedProductModel?.shutdownCharacteristicUUID)
                )
                return characteristic != null
            }
        }
        return false
    }

    /**
     * Reads every setting of the selected product from the device, byte groups first and then bit
     * groups. Any failed read returns false at once and leaves the settings already read updated.
     * Only after both steps succeed is the product deep-cloned into lastKnownValuesProduct.
     * Returns false when no product is selected.
     */
    suspend fun readCurrentDeviceValues(device: DeviceModel?): Boolean {
        selectedProductModel?.let {
            val bitFieldSettings = mutableListOf<SettingModel>()
            val byteFieldSettings = mutableListOf<SettingModel>()
            it.componentModelList?.forEach { component ->
                // we need to take the combined byte settings out of the bit field send group
                // and put them with the byte field send group
                bitFieldSettings.addAll(component.settingModelList
                    .filter { checkSetting ->
                        checkSetting.isBitField == true && checkSetting.isCombinedByteField != true
                    }
                )
                // The complement of the filter above, so each setting lands in exactly one of the
                // two lists; combined byte fields go here even when they also hold bits.
                byteFieldSettings.addAll(component.settingModelList
                    .filter { checkSetting ->
                        !(checkSetting.isBitField == true && checkSetting.isCombinedByteField != true)
                    }
                )
            }
            // Each map has one entry per characteristic UUID, so each characteristic is read once
            // per call.
            val byteFieldSettingsGroupedByUUID = getByteFieldSettingsGroupedByUUIDMap(byteFieldSettings)
            val bitFieldSettingsGroupedByUUID = getBitFieldSettingsGroupedByUUIDMap(bitFieldSettings)
            if(!readSettingByteFields(
                    device = device,
                    byteFieldMapByUuidMap = byteFieldSettingsGroupedByUUID
                )) {
                return false
            }
            if(!readSettingBitFields(
                    device = device,
                    bitFieldMapByUuidMap = bitFieldSettingsGroupedByUUID
                )) {
                return false
            }

            // The snapshot holds the values just read, as the base that later edits are compared
            // against.
            lastKnownValuesProduct = it.deepClone()

            return true
        }
        logi(
            classTag,
            "Read Failed, selectedProductModel = $selectedProductModel, can not be null to read values"
        )
        return false
    }

    /*
     * Read each byte field characteristic and update the selected values of
     * the settings grouped under it
     */
    private suspend fun readSettingByteFields(
        device: DeviceModel?,
        byteFieldMapByUuidMap: HashMap<String, ArrayList<SettingModel>>
    ): Boolean {

        // The service UUID comes from the first setting of each group, so settings sharing a
        // characteristic are expected to share a service.
        byteFieldMapByUuidMap.forEach { (characteristicUUID, settingsList) ->
            val result = bleManager.readValuesFromConnectedDevice(
                device,
                serviceUUID = UUID.fromString(settingsList[0].serviceUUID),
                characteristicUUID = UUID.fromString(characteristicUUID)
            )

            // A null result also fails here, since a null status is not SUCCESS.
            if(result?.status != BLEManager.ReadWriteStatusCode.SUCCESS) {
                return false
            }
            val totalReadValue = result?.value ?: return false

            // Each setting starts with the whole read value and narrows it to its own bytes; a
            // null location index keeps the whole value.
            settingsList.forEach { setting ->
                var currentSettingReadBytes = totalReadValue
                // We need to modify the ranges to account for bytes with a bit field combined set
                // They are located based on a string range "0-2" we need to convert this to
                // the byte range indexes 0..2 that we can use an isolate the relevant data bytes
                if(setting.byteLocationIndex?.contains("-") == true) {
                    // For the location "0-2" the range is (0, 2), and copyOfRange(0, 3) keeps
                    // three bytes; the end index is inclusive, hence the +1.
                    var startRangeIndex = setting.getByteIndexRange()?.first ?: 0
                    var endRangeIndex = setting.getByteIndexRange()?.second ?: 0
                    // copyOfRange throws when the range runs past the end of the read value.
                    currentSettingReadBytes = totalReadValue.copyOfRange(startRangeIndex, endRangeIndex + 1)
                } else if (setting.byteLocationIndex != null){
                    // single byte setting, copy out the byte at its location index
                    // if the read returned enough bytes
                    if(totalReadValue.size > setting.byteLocationIndex?.toInt() ?: 0) {
                        val byteIndex = setting.byteLocationIndex?.toInt() ?: 0
                        currentSettingReadBytes = totalReadValue.copyOfRange(byteIndex, byteIndex + 1)
                    }
                }
                // A combined byte field that also holds bits is decoded to a bit string and sliced
                // by its bit indexes, like a plain bit field.
                if(setting.isBitField == true) {
                    val bitString = getBitStringFromReadBytes(currentSettingReadBytes, setting.totalCombinedBits ?: 0)
                    if(bitString == null) {
                        loge(classTag, "Not enough bytes returned for these bit field settings, leaving defaults")
                        return false
                    }
                    if(!readIndividualBitField(setting, bitString)) {
                        loge(classTag, "Index of bits for setting ${getStringForKey(setting.labelStringIndex)} invalid for read characteristic")
                        return false
                    }
                } else {
                    val currentValue: String
                    // Text controls get the bytes as a trimmed string; every other control type
                    // gets the number from getUInt32Value, stored as its decimal string.
                    if(setting.controlModelTypeId == ControlTypeTable.Type.TEXT.ordinal.toLong()) {
                        logi(classTag, "Setting ${getStringForKey(setting.labelStringIndex)} to ${String(currentSettingReadBytes).trim()}")
                        currentValue = String(currentSettingReadBytes).trim()
                    } else {
                        logi(classTag, "Setting ${getStringForKey(setting.labelStringIndex)} to ${currentSettingReadBytes.toLogUIntOutput()}")
                        currentValue = currentSettingReadBytes.getUInt32Value(0).toString()
                    }
                    setting.selectedValue = currentValue
                }
            }
        }

        return true
    }

    /**
     * Resolves the setting's bit indexes, either a range "a-b" or a single number, and stores that
     * slice of bitString as the selected value. For "2-4" on "10110010", substring(2, 5) gives
     * "110". Returns false when the indexes are missing or not numeric.
     */
    private fun readIndividualBitField(setting: SettingModel, bitString: String): Boolean {
        logi(classTag, "bitString received = ${bitString}")
        val indexRange =
            if (setting.bitFieldStringIndexes?.contains("-") == true) getBitIndexRange(setting.bitFieldStringIndexes)
            else setting.bitFieldStringIndexes?.let {
                if(it.isNumeric()) {
                    val index = it.toInt()
                    Pair(index, index)
                } else {
                    null
                }
            }
        if(indexRange != null) {
            // Both bounds are inclusive; an end index past the string length makes substring
            // throw.
            val bitStringRange = bitString.substring(indexRange.first, indexRange.second + 1)
            // Both branches store the bit slice itself; the unsigned value in the other branch is
            // only logged.
            if(isSettingLimitedToTwoOptions(setting)) {
                logi(classTag, "Setting ${getStringForKey(setting.labelStringIndex)} to $bitStringRange")
                setting.selectedValue = bitStringRange
            } else {
                val uIntValue = bitStringRange.bitStringToUnsignedInt()
                logi(classTag, "Setting ${getStringForKey(setting.labelStringIndex)} to $uIntValue")
                setting.selectedValue = bitStringRange
            }
            return true
        } else {
            return false
        }
    }

    /*
    *  Take in the bytes read from the Characteristic, replace the bits of each setting
    *  in the group with its selected value, then re-form them back into a
    *  ByteArray to send the data back to the device
     */
    private fun getBytesForIndividualBitFieldGroup(
        bitFieldSettingList: ArrayList<SettingModel>,
        readBytes: ByteArray,
        totalCombinedBits: Int,
    ): ByteArray? {
        // The same totalCombinedBits sizing is used here and for packing below, so the bit string
        // and the output byte count agree. Returns null when the read bytes cannot be turned into
        // bits.
        val bitString =
            getBitStringFromReadBytes(readBytes, totalCombinedBits)

        logi(classTag, "bitString to modify for write = $bitString")
        // convert the string of bytes back into an array of Chars so we can update
        // the values of the bits we want to change
        var bitStringCharArray =
            bitString?.toCharArray() ?: return null

        // Settings are applied in list order; where two settings cover the same bits, the later
        // one wins.
        for (setting in bitFieldSettingList) {
            val indexRange =
                if (setting.bitFieldStringIndexes?.contains("-") == true) getBitIndexRange(setting.bitFieldStringIndexes)
                else {
                    // A single index such as "5" becomes the range (5, 5), one bit; a missing
                    // index means bit 0.
                    val index = setting.bitFieldStringIndexes?.toInt() ?: 0
                    Pair(index, index)
                }
            if (indexRange != null) {
                if(indexRange.second > (bitStringCharArray.size - 1)) {
                    // The whole group fails, and nothing is sent for it, when any one range runs
                    // past the bit string.
                    loge(classTag, "Error range ending at index ${indexRange.second} specified for replacement bits is greater than final bit string index of ${bitStringCharArray.size - 1}")
                    return null
                }
                val modifiedBits =
                    setting.getSelectedValueAsString()?.toCharArray()
                // For the range (2, 4) the selected value must be exactly 3 characters, for
                // example "101".
                val expectedNumberOfBits = indexRange.second + 1 - indexRange.first
                if(modifiedBits == null || modifiedBits.count() != expectedNumberOfBits) {
                    loge(classTag, "Error send bits size was ${modifiedBits?.count()} when range specified of ${indexRange.first} to ${indexRange.second} should have $expectedNumberOfBits bits")
                    return null
                }
                var newCharArrayIndex = 0
                for (index in indexRange.first..indexRange.second) {
                    bitStringCharArray[index] = modifiedBits[newCharArrayIndex]
                    newCharArrayIndex++
                }
            }
            logi(classTag, "setting: ${getStringForKey(setting.labelStringIndex)} modified bit string to ${String(bitStringCharArray)}")
        }
        // At this point the string holds the read bits with every setting's bits replaced.
        val finalBitString = String(bitStringCharArray)
        // now that we have all the bit field bytes
        // we need to convert them back to the original form
        // in order to send the data to the device
        logi(classTag, "final bit string to convert back to Int: ${finalBitString}")
        // 1 to 8 bits pack into 1 byte, 9 to 16 into 2, and more than 16 into 4; for example, 12
        // bits give 2 bytes.
        val totalSendBytes =
            if(totalCombinedBits > 16) 4
            else if(totalCombinedBits > 8) 2 else 1
        val finalBytesArray = ByteArray(totalSendBytes) { 0 }
        val substringCount: Int = 8
        var stringIndexCounter: Int = 0
        var subStringEndIndex = 8
        logi(classTag, "parsing bit string back into unsigned bytes")
        // Each pass turns the next 8 characters into one byte, so byte 0 comes from characters 0
        // to 7 and byte 1 from 8 to 15; the bit string needs at least 8 characters per output
        // byte.
        for (index in 0 until finalBytesArray.count())
        {
            val bitStringToTranslate = finalBitString.substring(
                startIndex = stringIndexCounter,
                endIndex = subStringEndIndex,
            )
            val firstUIntValue = bitStringToTranslate.bitStringToUnsignedInt()
            stringIndexCounter += substringCount
            subStringEndIndex += substringCount

            logi(classTag, "first bit string to add: $bitStringToTranslate to UInt: $firstUIntValue")

            // The value, 0 to 255, is stored as one byte at position index.
            finalBytesArray.addUnsignedInt8(firstUIntValue, index)
        }
        logi(classTag, "sending string ${finalBytesArray.toLogUIntOutput()}")
        return finalBytesArray
    }

    /*
    *  Read each bit field characteristic and update the selected values of
    *  the settings grouped under it from the read bits
     */
    private suspend fun readSettingBitFields(
        device: DeviceModel?,
        bitFieldMapByUuidMap: HashMap<String, ArrayList<SettingModel>>
    ): Boolean {
        // As in the byte read, there is one read per characteristic; the first setting of each
        // group supplies the service UUID and the bit count for the whole group.
        bitFieldMapByUuidMap.forEach { (characteristicUUID, settingsList) ->
            val result = bleManager.readValuesFromConnectedDevice(
                device,
                serviceUUID = UUID.fromString(settingsList[0].serviceUUID),
                characteristicUUID = UUID.fromString(characteristicUUID)
            )
            // A null result also counts as failure, since its status is null.
            if(result?.status != BLEManager.ReadWriteStatusCode.SUCCESS) {
                return false
            }
            // A successful result with a null value is skipped and counts as success.
            result?.value?.let { bytes ->
                val bitString =
                    getBitStringFromReadBytes(bytes, settingsList[0].totalCombinedBits ?: 0) ?: run {
                        loge(classTag, "Not enough bytes returned for these bit field settings, leaving defaults")
                        return false
                    }
                settingsList.forEach { setting ->
                    if(!readIndividualBitField(setting, bitString)) {
                        loge(classTag, "Index of bits for setting ${getStringForKey(setting.labelStringIndex)} invalid for read characteristic")
                        return false
                    }
                }
            }
        }
        return true
    }

    /**
     * Keeps the order of settings within each UUID list; HashMap gives no order across UUIDs, so
     * groups are read or written in no fixed order.
     */
    private fun getBitFieldSettingsGroupedByUUIDMap(
        bitFieldSettingList: List<SettingModel>
    ): HashMap<String, ArrayList<SettingModel>> {
        val byUUIDBitFieldSettingMap =  HashMap<String, ArrayList<SettingModel>>()
        bitFieldSettingList.forEach { setting ->
            if (byUUIDBitFieldSettingMap[setting.characteristicUUID] == null) {
                byUUIDBitFieldSettingMap[setting.characteristicUUID] = arrayListOf()
            }
            byUUIDBitFieldSettingMap[setting.characteristicUUID]?.add(setting)
        }
        return byUUIDBitFieldSettingMap
    }

    /**
     * Same grouping as for bit fields, applied to the byte-level settings.
     */
    private fun getByteFieldSettingsGroupedByUUIDMap(
        byteFieldSettingList: List<SettingModel>,
    ): HashMap<String, ArrayList<SettingModel>> {
        val byUUIDByteFieldSettingMap =  HashMap<String, ArrayList<SettingModel>>()
        byteFieldSettingList.forEach { setting ->
            if (byUUIDByteFieldSettingMap[setting.characteristicUUID] == null) {
                byUUIDByteFieldSettingMap[setting.characteristicUUID] = arrayListOf()
            }
            byUUIDByteFieldSettingMap[setting.characteristicUUID]?.add(setting)
        }
        return byUUIDByteFieldSettingMap
    }

    /**
     * Groups the bit settings of one characteristic by their byte location key, such as "3" or
     * "4-5"; settings without a location go under "0".
     */
    private fun getBitFieldsByByteLocation(
        bitFieldSettingList: List<SettingModel>,
    ): HashMap<String, ArrayList<SettingModel>> {
        val byByteLocationBitFieldSettingMap =  HashMap<String, ArrayList<SettingModel>>()
        bitFieldSettingList.forEach { setting ->
            if (byByteLocationBitFieldSettingMap[setting.byteLocationIndex ?: "0"] == null) {
                byByteLocationBitFieldSettingMap[setting.byteLocationIndex ?: "0"] = arrayListOf()
            }
            byByteLocationBitFieldSettingMap[setting.byteLocationIndex ?: "0"]?.add(setting)
        }
        return byByteLocationBitFieldSettingMap
    }

    /**
     * Strips "0x", pads to whole hex pairs and widens 3 bytes to 4. For "0x12345" the odd length
     * adds a 0, giving "012345", and the 6-character case then adds "00", giving "00012345".
     * Returns null for a 10-character result.
     */
    private fun getCleanHexString(hexString: String): String? {
        var cleanString = hexString.replace("0x", "")
        // The parity test is made on the input, prefix included.
        if (hexString.length % 2 != 0) {
            logv(classTag, "received odd length hex string, adding prefix 0 to allow translation to hex pairs")
            cleanString = "0$cleanString"
        }
        if (cleanString.length == 6) {
            logv(classTag, "received 3 byte hex string, adding prefixed 00s to allow translation to 32 bit Int")
            cleanString = "00$cleanString"
        } else if (cleanString.length == 10) {
            loge(classTag, "received hex string that was greater than 4 bytes, not currently supported")
            return null
        }
        return cleanString
    }

    /**
     * Parses "a-b" into Pair(a, b), so "3-5" gives (3, 5); any other number of parts returns null,
     * and a part that is not an integer makes toInt throw NumberFormatException.
     */
    private fun getBitIndexRange(rangeString: String?): Pair<Int,Int>? {
        return rangeString?.let {
            val range = rangeString.split("-").map { index ->
                index.toInt()
            }
            if(range.size != 2){
                return null
            }
            Pair(range[0], range[1])
        }
    }

    /**
     * True only for a control type other than text and the two slider kinds that has exactly two
     * options; types are compared by their enum ordinal.
     */
    private fun isSettingLimitedToTwoOptions(setting: SettingModel): Boolean {
        if( setting.controlModelTypeId != ControlTypeTable.Type.TEXT.ordinal.toLong() &&
            setting.controlModelTypeId != ControlTypeTable.Type.SLIDER_FIXED_OPTIONS.ordinal.toLong() &&
            setting.controlModelTypeId != ControlTypeTable.Type.SLIDER_MIN_MAX.ordinal.toLong() &&
            setting.optionModelList?.size == 2) {
            return true
        }
        return false
    }

    /**
     * Builds the bit string for a read value. The bytes are first read as text: a hex string is
     * decoded, a numeric string is turned into the bytes of its Int, and anything else is used as
     * raw bytes. The bytes are reversed before toOptionBitsString builds the string. Returns null
     * for null input or a failed hex conversion.
     */
    private fun getBitStringFromReadBytes(
        readBytes: ByteArray?,
        totalCombinedBits: Int
    ): String? {
        readBytes?.let {
            // convert the bits to the required UInt array
            // that we will be altering and re-forming in to an ByteArray for
            // writing the changes back to the device
            val totalReadBytes =
                if(totalCombinedBits > 16) 4
                else if(totalCombinedBits > 8) 2 else 1
            var utfValue = String(readBytes)
            // Starts as the caller's own array; reverse() below works in place, so when neither
            // conversion applies, the caller's bytes end up reversed.
            var readBytesToConvert = it
            // Check for hex or utf value, need to handle these in different cases
            if (utfValue.isHexString()) {
                val cleanHexString = getCleanHexString(utfValue)
                    ?: return null
                readBytesToConvert = cleanHexString.hexToBytes() ?: return null
            } else if (utfValue.isNumeric()) {
                logi(classTag, "numeric translation of received value: ${utfValue.toInt()}")
                // we cant grab the first value as we need the raw bytes to
                // convert to bit field array
                logi(classTag, "bytes from received int: ${utfValue.toInt().toByteArray()}")
                readBytesToConvert = utfValue.toInt().toByteArray()
            }
            // need to reverse the bytes to get the bitstring grouped properly
            readBytesToConvert.reverse()
            return readBytesToConvert.toOptionBitsString(totalCombinedBits, totalReadBytes)
        }
        return null
    }

    /**
     * Writes the device name into the identity setting. A non-combined identity setting gets eight
     * nullByte bytes. A combined one is read first, and the name is spliced into its byte range,
     * padded with spaces or cut to fit; a blank name gives eight nullByte bytes there instead.
     * Returns true only when the final write succeeds, and false with no identity setting or a
     * failed read.
     */
    suspend fun writeNewIdentityToDevice(device: DeviceModel): Boolean {

        identitySetting?.let { setting ->
            val deviceNameForIdentity = if(device.deviceName.isNullOrBlank()) null else device.deviceName
            val bytesToSend: ByteArray = if(setting.isCombinedByteField != true) {
                // non-combined identity fields are sent as null bytes
                byteArrayOf(nullByte, nullByte, nullByte, nullByte, nullByte, nullByte, nullByte, nullByte)
            } else {
                val result = bleManager.readValuesFromConnectedDevice(
                    device,
                    serviceUUID = UUID.fromString(setting.serviceUUID),
                    characteristicUUID = UUID.fromString(setting.characteristicUUID)
                )
                if(result?.status != BLEManager.ReadWriteStatusCode.SUCCESS) {
                    return false
                }
                // A setting without a byte range uses (0, 0), a single byte at index 0.
                val (startRangeIndex, endRangeIndex) = setting.getByteIndexRange() ?: Pair(0,0)
                // The range (4, 9), for example, reserves 6 characters.
                val charsReservedForFleetIdentity = (endRangeIndex - startRangeIndex) + 1
                val totalReadValue = result?.value
                // The buffer has the read value's length; the bytes before the range, the name
                // bytes and the bytes after it must fit in it, or put throws
                // BufferOverflowException.
                val wrappedBuffer =
                    ByteBuffer.allocate(totalReadValue?.count() ?: 0)

                // The format "%-6.6s" left-aligns, pads with spaces to 6 characters and cuts
                // longer names, so "AB" becomes "AB    " and "ABCDEFGH" becomes "ABCDEF".
                val fleetIdDataBytes = deviceNameForIdentity?. let { value ->
                    String.format("%-" + charsReservedForFleetIdentity + "." + charsReservedForFleetIdentity + "s", value).toUnsignedBytes()
                }
                    ?: byteArrayOf(nullByte, nullByte, nullByte, nullByte, nullByte, nullByte, nullByte, nullByte)
                // splice the identity bytes into the read value at the setting's byte index range
                totalReadValue?.let { readValue ->
                    wrappedBuffer.put(readValue.copyOfRange(0, startRangeIndex))
                    wrappedBuffer.put(fleetIdDataBytes)
                    wrappedBuffer.put(readValue.copyOfRange(endRangeIndex + 1, readValue.count()))
                }
                // With a null read value the buffer has length 0, so an empty array is sent.
                wrappedBuffer.array()
            }
            logi(classTag, "Sending ${deviceNameForIdentity} to ${getStringForKey(setting.labelStringIndex)}")
            val result = bleManager.sendValuesToConnectedDevice(
                device,
                serviceUUID = UUID.fromString(setting.serviceUUID),
                characteristicUUID = UUID.fromString(setting.characteristicUUID),
                bytesToSend
            )
            // No flag or checksum bytes are added on this path.
            return result?.status == BLEManager.ReadWriteStatusCode.SUCCESS
        }
        return false
    }

    /**
     * Writes the selected product or configuration to the device, byte groups first and then bit
     * groups, and returns false at the first failed group. The busy flag is cleared on every
     * return. With skipIdentitySetting, identity fields are left out of both groups.
     */
    suspend fun writeChangesToDevice(
        device: DeviceModel? = selectedDeviceModel.value,
        skipIdentitySetting: Boolean = false
    ): Boolean {
        if(selectedProductOrConfig == null) {
            logi(classTag, "Write Failed, selectedProductOrConfig can not be null to read values")
            isBusy().value = false
            return false
        }
        isBusy().value = true
        updateLoadingMessage(getStringForKey("saving"))
        val product: ProductModel = selectedProductOrConfig ?: run {
            isBusy().value = false
            return true
        }
        product.apply {
            val bitFieldSettings = mutableListOf<SettingModel>()
            val byteFieldSettings = mutableListOf<SettingModel>()
            // In config mode a missing configuration or component list gives an empty list, so
            // nothing is written, yet the call still returns true.
            val selectedComponents =
                if(isConfigMode.value == true) {
                    // only write the components included in the configuration
                    configurationModel?.componentModelList?.filter { component ->
                        component.isIncluded
                    } ?: listOf()
                } else {
                    componentModelList
                }

            selectedComponents?.forEach { component ->
                if(skipIdentitySetting) {
                    bitFieldSettings.addAll(
                        component.settingModelList.filter { checkSetting ->
                            // identity settings are left out here
                            checkSetting.isBitField == true && checkSetting.isCombinedByteField != true && !checkSetting.isIdentityField
                        }
                    )
                    // Same split as the other branch minus the identity fields: a setting goes
                    // here unless it is a plain bit field.
                    byteFieldSettings.addAll(
                        component.settingModelList
                            .filter { checkSetting ->
                                // all non-identity settings that are not plain bit fields go with the byte fields
                                // this includes combined byte fields
                                (checkSetting.isBitField != true && !checkSetting.isIdentityField) || (checkSetting.isCombinedByteField == true && !checkSetting.isIdentityField)
                            }
                    )
                } else {
                    // we need to take the combined byte settings out of the bit field send group
                    // and put them with the byte field send group
                    bitFieldSettings.addAll(
                        component.settingModelList.filter { checkSetting ->
                            checkSetting.isBitField == true && checkSetting.isCombinedByteField != true
                        }
                    )
                    byteFieldSettings.addAll(
                        component.settingModelList
                            .filter { checkSetting ->
                                !(checkSetting.isBitField == true && checkSetting.isCombinedByteField != true)
                            }
                    )
                }
            }

            val byUUIDBitFieldSettingMap = getBitFieldSettingsGroupedByUUIDMap(bitFieldSettings)
            val byUUIDByteFieldSettingMap = getByteFieldSettingsGroupedByUUIDMap(byteFieldSettings)

            // Byte groups go first, so a failure there stops before any bit group is written.
            if(!writeSettingByteFields(
                    device = device,
                    byteFieldMapByUuidMap = byUUIDByteFieldSettingMap
                )) {
                isBusy().value = false
                return false
            }
            if(!writeSettingBitFields(
                    device = device,
                    bitFieldMapByUuidMap = byUUIDBitFieldSettingMap
                )) {
                isBusy().value = false
                return false
            }
        }

        // Config-mode writes leave the snapshot alone, so it keeps the product's last known device
        // values.
        if (isConfigMode.value == false) {
            lastKnownValuesProduct = product.deepClone()
        }
        isBusy().value = false
        return true
    }

    /*
    * Write the byte field settings, grouped by characteristic. Groups with several settings
    * are read first so the combined value can be rebuilt before writing
     */
    private suspend fun writeSettingByteFields(
        device: DeviceModel? = selectedDeviceModel.value,
        byteFieldMapByUuidMap: HashMap<String, ArrayList<SettingModel>>
    ): Boolean {
        // With no device, this reports success without writing anything.
        if(device == null) return true
        byteFieldMapByUuidMap.forEach { (characteristicUUID, settingsList) ->
            if (settingsList.isEmpty()) {
                logi(classTag, "[SKIPPED] BLE no change to $characteristicUUID, skip writing")
                // return@forEach moves on to the next characteristic rather than leaving the
                // method.
                return@forEach
            } else if (settingsList.size > 1) {
                // we need to read the write characteristic value first to get complete list of bytes
                // so that we can make sure the settings that are related to the particular field
                // replace the required bytes properly
                val result = bleManager.readValuesFromConnectedDevice(
                    device,
                    serviceUUID = UUID.fromString(settingsList[0].serviceUUID),
                    characteristicUUID = UUID.fromString(characteristicUUID)
                )
                if(result?.status != BLEManager.ReadWriteStatusCode.SUCCESS) {
                    return false
                }
                var totalReadValue = result?.value ?: byteArrayOf()

                // Byte settings are applied to the read value first, then bit settings patch the
                // result, so bits win where both touch the same byte.
                val byteSettings: List<SettingModel> = settingsList.filter { setting ->
                    setting.isBitField != true
                }
                val bitSettings: List<SettingModel> = settingsList.filter { setting ->
                    setting.isBitField == true
                }
                byteSettings.forEach { setting ->
                    var currentSettingBytesToSend = totalReadValue
                    val modifiedString =
                        setting.getSelectedValueAsString()

                    // We need to modify the ranges to account for bytes with a bit field combined set
                    // They are located based on a string range "0-2" we need to convert this to
                    // the byte range indexes 0..2 that we can use an isolate the relevant data bytes
                    if(setting.byteLocationIndex?.contains("-") == true) {
                        var startRangeIndex = setting.getByteIndexRange()?.first ?: 0
                        var endRangeIndex = setting.getByteIndexRange()?.second ?: 0
                        val numberOfCharsToSend = endRangeIndex + 1 - startRangeIndex
                        // For range "4-7" and value "AB", 4 bytes are filled with spaces and "AB"
                        // is written over the first two, giving "AB  "; a blank value gives four
                        // nullByte bytes instead. A value longer than the range is cut to it
                        // below.
                        currentSettingBytesToSend = ByteArray(maxOf(numberOfCharsToSend, modifiedString?.trim()?.length ?: 0))
                        {
                            if(modifiedString?.trim()?.isNotBlank() == true) whiteSpaceByte else
                                nullByte
                        }
                        modifiedString?.let { value ->
                            value.trim().forEachIndexed { index, i ->
                                currentSettingBytesToSend.addUnsignedInt8(i.toInt(), index)
                            }
                        }
                        // need to limit the size of the copied range
                        // so that the indexes are accurate
                        currentSettingBytesToSend = currentSettingBytesToSend.copyOfRange(0, numberOfCharsToSend)
                        val wrappedBuffer =
                            ByteBuffer.allocate(totalReadValue.count())

                        // The buffer rebuilds the read value with bytes start to end replaced; the
                        // total length stays that of the read value.
                        wrappedBuffer.put(totalReadValue.copyOfRange(0, startRangeIndex))
                        wrappedBuffer.put(currentSettingBytesToSend)
                        wrappedBuffer.put(totalReadValue.copyOfRange(endRangeIndex + 1, totalReadValue.count()))
                        // The next byte setting in the group edits this updated value.
                        totalReadValue = wrappedBuffer.array()
                    } else {
                        // single byte setting, we just take the value in its raw form
                        // and place it at its byte location index
                        currentSettingBytesToSend = ByteArray(1)
                        // The selected value is parsed as a decimal number and stored as one
                        // unsigned byte; a null value gives 0, and non-numeric text makes toInt
                        // throw.
                        currentSettingBytesToSend.addUnsignedInt8(modifiedString?.toInt() ?: 0, 0)
                        currentSettingBytesToSend[0].let {
                            val index = setting.byteLocationIndex?.toInt() ?: 0
                            totalReadValue[index] = it
                        }
                    }
                }

                // Holds the value with the byte settings applied; each bit group below patches it
                // further.
                var finalBytesSendArray = totalReadValue
                // We need to sort the bit fields by location so we can simplify the process of
                // making sure that the edited settings accurately replace the bits that were read
                // back from the ble characteristic
                val bitFieldSettingMapByLocationIndex = getBitFieldsByByteLocation(bitSettings)

                for(entry in bitFieldSettingMapByLocationIndex.entries) {
                    var byteStartRange = 0
                    var byteEndRange = 0
                    // Added to the end index so the byte range is inclusive; key "4-5" copies
                    // bytes 4 and 5.
                    val offsetCounter = 1
                    if(entry.key.contains("-")) {
                        val byteIndexRange = getBitIndexRange(entry.key)
                        byteStartRange = byteIndexRange?.first ?: 0
                        // A range key that fails to parse falls back to bytes 0 to 1.
                        byteEndRange = byteIndexRange?.second ?: 1
                    } else {
                        byteStartRange = entry.key.toInt()
                        byteEndRange = byteStartRange
                    }
                    // Copies only the bytes at this location, which
                    // getBytesForIndividualBitFieldGroup turns into bits.
                    val readBytes = finalBytesSendArray.copyOfRange(byteStartRange, byteEndRange + offsetCounter)
                    val finalBitString = getBytesForIndividualBitFieldGroup(entry.value, readBytes, entry.value[0].totalCombinedBits ?: 0)
                    // we need to replace the location in the readBytesArray with the final value here

                    val wrappedBuffer =
                        ByteBuffer.allocate(finalBytesSendArray.count())
                    wrappedBuffer.put(finalBytesSendArray.copyOfRange(0, byteStartRange))
                    finalBitString?.let { value ->
                        wrappedBuffer.put(value)
                    }
                    wrappedBuffer.put(finalBytesSendArray.copyOfRange(byteEndRange + offsetCounter, finalBytesSendArray.count()))
                    finalBytesSendArray = wrappedBuffer.array()
                }

                logi(classTag, "Sending combined byte field to settings")
                // The whole combined value gets the flag and checksum bytes when it is longer than
                // 17 bytes.
                val writeResult = bleManager.sendValuesToConnectedDevice(
                    device,
                    serviceUUID = UUID.fromString(settingsList[0].serviceUUID),
                    characteristicUUID = UUID.fromString(characteristicUUID),
                    finalBytesSendArray.getFinalBytesWithChecksum()
                )
                if(writeResult?.status != BLEManager.ReadWriteStatusCode.SUCCESS) {
                    return false
                }
            } else {
                // A lone setting is sent as the characters of its selected value, one byte each,
                // without reading the characteristic first.
                val setting = settingsList[0]
                val modifiedString =
                    setting.getSelectedValueAsString()
                val currentSettingBytesToSend = ByteArray(modifiedString?.length ?: 0)
                modifiedString?.let { value ->
                    value.forEachIndexed { index, i ->
                        currentSettingBytesToSend.addUnsignedInt8(i.toInt(), index)
                    }
                }
                logi(classTag, "Sending $modifiedString to ${getStringForKey(setting.labelStringIndex)}")
                val writeResult = bleManager.sendValuesToConnectedDevice(
                    device,
                    serviceUUID = UUID.fromString(setting.serviceUUID),
                    characteristicUUID = UUID.fromString(setting.characteristicUUID),
                    currentSettingBytesToSend.getFinalBytesWithChecksum()
                )
                if(writeResult?.status != BLEManager.ReadWriteStatusCode.SUCCESS) {
                    return false
                }
            }
        }
        return true
    }

    /*
    *  For each bit field group, read the bytes from the Characteristic, replace the bits
    *  of the grouped settings and write the re-formed ByteArray back to the device
     */
    private suspend fun writeSettingBitFields(
        device: DeviceModel? = selectedDeviceModel.value,
        bitFieldMapByUuidMap: HashMap<String, ArrayList<SettingModel>>
    ): Boolean {
        // Unlike the byte writer, a missing device counts as failure here.
        if(device == null) return false
        // Each group that passes the check is read, patched and written back; the written bytes
        // get no checksum.
        bitFieldMapByUuidMap.forEach { (characteristicUUID, settingsList) ->
            if(!didBitFieldGroupSettingChange(settingsList)) return@forEach
            // we need to read the write characteristic value first to get complete list of bytes
            // so that we can make sure the settings that are related to the particular field
            // replace the required bytes properly
            val result = bleManager.readValuesFromConnectedDevice(
                device,
                serviceUUID = UUID.fromString(settingsList[0].serviceUUID),
                characteristicUUID = UUID.fromString(characteristicUUID)
            )
            if(result?.status != BLEManager.ReadWriteStatusCode.SUCCESS) {
                return false
            }
            val bytesArray = result?.value ?: return false
            // convert the bits to the required UInt array
            // that we will be altering and re-forming in to an ByteArray for
            // writing the changes back to the device

            val readBytes =
                getBytesForIndividualBitFieldGroup(settingsList, bytesArray, settingsList[0].totalCombinedBits ?: 0)
                    ?: return false

            // The rebuilt bytes replace the whole characteristic value, so its length follows the
            // group's bit count: 1, 2 or 4 bytes.
            val writeResult = bleManager.sendValuesToConnectedDevice(
                device,
                serviceUUID = UUID.fromString(settingsList[0].serviceUUID),
                characteristicUUID = UUID.fromString(characteristicUUID),
                readBytes
            )
            if(writeResult?.status != BLEManager.ReadWriteStatusCode.SUCCESS) {
                return false
            }
        }
        return true
    }

    /**
     * Looks up the same setting in the snapshot by component and setting jsonId and compares the
     * selected value strings; with no snapshot or no match, any non-null current value counts as
     * changed.
     */
    private fun didSettingChange(setting: SettingModel): Boolean {
        val lastValue =
            lastKnownValuesProduct
                ?.componentModelList
                ?.firstOrNull { component ->
                    component.jsonId == setting.componentModelJsonId
                }
                ?.settingModelList
                ?.firstOrNull { savedSetting ->
                    savedSetting.jsonId == setting.jsonId
                }
        return lastValue?.getSelectedValueAsString() != setting.getSelectedValueAsString()
    }

    /**
     * A non-empty group counts as changed and returns true; the label of its first setting goes
     * into the log text.
     */
    private fun didBitFieldGroupSettingChange(groupedSettings: ArrayList<SettingModel>): Boolean {
        val logMessage: StringBuilder = StringBuilder("")
        if(groupedSettings.isNotEmpty()) {
            logMessage.append(getStringForKey(groupedSettings.first().labelStringIndex))
            logMessage.append(", ")
        } else {
            val stringSequence = logMessage.substring(0, logMessage.lastIndexOf(", "))
            logi(classTag, "[SKIPPED] BLE no changes to [$stringSequence] skip writing")
            return false
        }
        return true
    }

    /**
     * Returns the byte that makes the unsigned sum end in 0 modulo 256. For bytes summing to 300,
     * 300 and 255 is 44 and 256 minus 44 is 212, stored as the signed byte -44. A sum that is
     * already a multiple of 256 gives 256, which becomes 0.
     */
    private fun getChecksumByte(bytes: ByteArray): Byte {
        return ((256 -
                ((bytes.getUnsignedIntArray().sum() and 255)))).toByte()
    }
    /**
     * Changes and returns the same array. With 18 or more bytes, byte 16 is set to 1 and byte 17
     * to the checksum of bytes 0 to 16, the flag included; shorter arrays pass through unchanged.
     */
    private fun ByteArray.getFinalBytesWithChecksum(): ByteArray {
        // only add the flag and checksum bytes when the payload is longer than 17 bytes
        if(this.count() > 17) {
            this[16] = oneByte
            this[17] = getChecksumByte(this.copyOfRange(0,17))
        }
        return this
    }

    /**
     * ASCII space, used to pad text written into a byte range.
     */
    private val whiteSpaceByte: Byte = 32
    /**
     * Flag value written at byte 16 before the checksum is computed.
     */
    private val oneByte: Byte = 1
    /**
     * Stored as 0xFF; it fills unset identity bytes and blank text ranges.
     */
    private val nullByte: Byte = -1

    enum class FleetInteractionType {
        ASSIGN_ID_ONLY,
        UPDATE_ONLY,
        ASSIGN_ID_AND_UPDATE,
        DOWNLOAD_LOGS,
    }
    // last values read from or written to the device
    var lastKnownValuesProduct: ProductModel? = null
}
