-- The page template: an entry (the decoded _json) as a plain HTML page of its word, pinyin and
-- explanations (def, then each line of mdef), as the entry gives them.
local template = {}

local function escape(text)
  return (string.gsub(tostring(text), "[&<>\"]", { ["&"] = "&amp;", ["<"] = "&lt;", [">"] = "&gt;", ['"'] = "&quot;" }))
end

function template.page(entry, fontSize)
  entry = entry or {}
  local out = { "<!DOCTYPE html><html><head><meta charset=\"utf-8\"></head><body" }
  if fontSize then out[#out + 1] = " style=\"font-size:" .. escape(fontSize) .. "pt\"" end
  out[#out + 1] = ">"
  if entry.word then out[#out + 1] = "<h1>" .. escape(entry.word) .. "</h1>" end
  if entry.pinyin then out[#out + 1] = "<p>" .. escape(entry.pinyin) .. "</p>" end
  if entry.def then out[#out + 1] = "<p>" .. escape(entry.def) .. "</p>" end
  if type(entry.mdef) == "table" then
    out[#out + 1] = "<ol>"
    for _, line in ipairs(entry.mdef) do out[#out + 1] = "<li>" .. escape(line) .. "</li>" end
    out[#out + 1] = "</ol>"
  end
  out[#out + 1] = "</body></html>"
  return table.concat(out)
end

return template
