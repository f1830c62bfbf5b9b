package com.quaranix.airx3proconfig.events

import com.quaranix.airx3proconfig.models.entities.live.json_generated.SettingModel

/*
* Event posted on the Bus when a setting has changed.
*/

class SettingChangedEvent(val setting: SettingModel)
