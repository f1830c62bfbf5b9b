/*
 * Maps each data-binding variable or observable property name to a fixed int id, so that binding
 * code can refer to a property by a number instead of a string. The ids run densely from 0 to 138
 * and follow the lexicographic order of the names, with 0 reserved for _all. Every field is a
 * static final int with a constant initializer, so Java copies each value into any class that
 * reads it when that class is compiled.
 */
package com.quaranix.airx3proconfig;

/**
 * A generated class to help to find the data binding layouts
 * and data binding variables references quickly during refactoring
 * or when looking for usage of the Fields and Getters/Setters files
 */
public class BR {
  /**
   * Id 0 names no single property. Passing it to notifyPropertyChanged, or receiving it in an
   * OnPropertyChangedCallback, means every bound property of the source should be re-read, which
   * is also what notifyChange reports.
   */
  public static final int _all = 0;

  /**
   * Numbering starts at 1, right after _all, and rises by one per name. Adding a name in the
   * middle of the alphabet shifts the id of every later name, so callers should use the field
   * rather than a literal number.
   */
  public static final int accessModelList = 1;

  public static final int actionTitle = 2;

  public static final int activity = 3;

  public static final int analyticEvent = 4;

  public static final int app = 5;

  public static final int appliedDevicesList = 6;

  public static final int bitFieldStringIndexes = 7;

  public static final int bleDevice = 8;

  public static final int byUserName = 9;

  public static final int byteLocationIndex = 10;

  public static final int byteValue = 11;

  public static final int city = 12;

  public static final int closeOrSkipClickHandler = 13;

  public static final int commissionDeviceCharacteristicUUID = 14;

  public static final int componentModel = 15;

  public static final int componentModelList = 16;

  public static final int conditions = 17;

  public static final int configurationModel = 18;

  public static final int connectionState = 19;

  public static final int controlModelTypeId = 20;

  public static final int controlParametersModel = 21;

  public static final int country = 22;

  public static final int dateAddedStr = 23;

  public static final int dateFormatted = 24;

  public static final int dateLastConnectedStr = 25;

  public static final int defaultOptionJsonId = 26;

  public static final int defaultValue = 27;

  public static final int device = 28;

  public static final int deviceName = 29;

  public static final int deviceNameFilter = 30;

  public static final int deviceType = 31;

  public static final int dialog = 32;

  public static final int displayImage = 33;

  public static final int displayValue = 34;

  public static final int downloadDeviceModel = 35;

  public static final int downloadLogsProgress = 36;

  public static final int downloadLogsState = 37;

  public static final int drawerItemModel = 38;

  public static final int email = 39;

  public static final int entryText = 40;

  public static final int error = 41;

  public static final int errorMessage = 42;

  public static final int explanationStringIndex = 43;

  public static final int filteredSettingModelList = 44;

  public static final int firstName = 45;

  public static final int fleetImageUrl = 46;

  public static final int forceShowOnFirstImpression = 47;

  public static final int fragment = 48;

  public static final int handshakeCharacteristicUUID = 49;

  public static final int handshakeServiceUUID = 50;

  public static final int handshakeSteps = 51;

  public static final int helpClickHandler = 52;

  public static final int helpContentList = 53;

  public static final int helpScreenLocationList = 54;

  public static final int hintText = 55;

  public static final int id = 56;

  public static final int identityDisplayString = 57;

  public static final int imageUrl = 58;

  public static final int increment = 59;

  public static final int isBitField = 60;

  public static final int isBonding = 61;

  public static final int isBusy = 62;

  public static final int isCombinedByteField = 63;

  public static final int isDownloadingLogs = 64;

  public static final int isFactoryResetField = 65;

  public static final int isHiddenByCondition = 66;

  public static final int isIdentityField = 67;

  public static final int isIncluded = 68;

  public static final int isOnHomeScreen = 69;

  public static final int isRemovableOption = 70;

  /**
   * isSelected (71) and selected (114) are distinct ids, so notifying one does not refresh views
   * bound to the other.
   */
  public static final int isSelected = 71;

  public static final int isTitle = 72;

  public static final int isViewOnly = 73;

  public static final int keyValueDisplaysForComponentList = 74;

  public static final int label = 75;

  public static final int labelStringIndex = 76;

  public static final int languageURL = 77;

  /**
   * A name that is a prefix of another sorts first. So languageURL gets 77 and languageURLSuffix
   * gets 78, just as max gets 82 ahead of maxDownloadProgress at 83 and maxLength at 84.
   */
  public static final int languageURLSuffix = 78;

  public static final int lastName = 79;

  public static final int logHistoryModel = 80;

  public static final int lowerTextKey = 81;

  public static final int max = 82;

  public static final int maxDownloadProgress = 83;

  public static final int maxLength = 84;

  public static final int maximumSimultaneousDownloads = 85;

  public static final int menuTextIndex = 86;

  public static final int message = 87;

  public static final int min = 88;

  public static final int model = 89;

  public static final int monoColorFleetImageUrl = 90;

  public static final int monoColorImageUrl = 91;

  public static final int optionModel = 92;

  public static final int optionModelList = 93;

  public static final int organizationName = 94;

  public static final int page = 95;

  public static final int parentScreenId = 96;

  public static final int parentScreenName = 97;

  public static final int product = 98;

  public static final int productViewModel = 99;

  public static final int progressText = 100;

  public static final int progressValue = 101;

  /**
   * Names sort by string comparison, not by the number inside them. radioButton10Selected sorts
   * before radioButton1Selected because '0' precedes 'S', so it takes 102, and
   * radioButton1Selected through radioButton9Selected take 103 to 111.
   */
  public static final int radioButton10Selected = 102;

  public static final int radioButton1Selected = 103;

  public static final int radioButton2Selected = 104;

  public static final int radioButton3Selected = 105;

  public static final int radioButton4Selected = 106;

  public static final int radioButton5Selected = 107;

  public static final int radioButton6Selected = 108;

  public static final int radioButton7Selected = 109;

  public static final int radioButton8Selected = 110;

  public static final int radioButton9Selected = 111;

  public static final int remainingTime = 112;

  public static final int selectableStringModel = 113;

  public static final int selected = 114;

  public static final int selectedImageUrl = 115;

  public static final int sendBitFields = 116;

  public static final int settingModel = 117;

  public static final int settingModelList = 118;

  public static final int showHelpButton = 119;

  public static final int showOnConfig = 120;

  public static final int showOnDevice = 121;

  public static final int showToolbar = 122;

  public static final int shutdownCharacteristicUUID = 123;

  public static final int softwareGuid = 124;

  public static final int state = 125;

  public static final int stringIndex = 126;

  public static final int stringKey = 127;

  public static final int titleTextKey = 128;

  public static final int toggleValue = 129;

  public static final int totalCombinedBits = 130;

  public static final int totalCombinedBytes = 131;

  public static final int unitsStringIndex = 132;

  public static final int unselectedImageUrl = 133;

  public static final int updateStatus = 134;

  public static final int upperTextKey = 135;

  public static final int value = 136;

  public static final int viewModel = 137;

  /**
   * zipcode is last in alphabetical order and holds the highest id, 138, so the table covers 139
   * ids counting _all.
   */
  public static final int zipcode = 138;
}
