-- The page scripts' entry: html4Android(obj) turns the page data the app passes (obj.json, JSON
-- text: _json the entry, _userConfig.fontSize, _meta, _other) into the page's HTML.
local json = require("json")
local template = require("template")

function html4Android(obj)
  local data = json.decode(obj:getJson()) or {}
  local config = data._userConfig or {}
  return template.page(data._json, config.fontSize)
end
